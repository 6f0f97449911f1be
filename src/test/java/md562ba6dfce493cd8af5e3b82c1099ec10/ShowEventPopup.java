/*
 * Shows the event popup in a Robolectric Activity and prints its view tree, one line per view with
 * its class and id entry name, indented two spaces per level of nesting.
 */
package md562ba6dfce493cd8af5e3b82c1099ec10;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts a plain Activity that shows the event popup, and the popup's views
 * are printed with their id names. Run it with: mvn -B -q test -Dtest=ShowEventPopup
 */
@RunWith (RobolectricTestRunner.class)
public class ShowEventPopup
{
	@Test
	public void show () throws Throwable
	{
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		EventPopup popup = new EventPopup ();
		activity.getFragmentManager ().beginTransaction ().add (android.R.id.content, popup).commitNow ();
		print (popup.getView (), "");
	}

	private static void print (View view, String indent)
	{
		// NO_ID has no resource entry, and getResourceEntryName would throw
		// Resources.NotFoundException for it.
		String id = view.getId () == View.NO_ID ? "(no id)" : view.getResources ().getResourceEntryName (view.getId ());
		System.out.println (indent + view.getClass ().getSimpleName () + " " + id);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Depth-first, so each child's whole subtree prints before its next sibling.
			for (int i = 0; i < group.getChildCount (); i++)
				print (group.getChildAt (i), indent + "  ");
		}
	}
}
