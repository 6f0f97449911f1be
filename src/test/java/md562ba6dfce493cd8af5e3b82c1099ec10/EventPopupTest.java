/*
 * Robolectric tests of the EventPopup wrapper: shown in a plain Activity, it displays the
 * eventpopup layout, and a click on its cancel image removes it. An anonymous subclass gets no
 * popup behaviour, and objects passed to monodroidAddReference stay reachable until
 * monodroidClearReferences.
 */
package md562ba6dfce493cd8af5e3b82c1099ec10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.ref.WeakReference;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class EventPopupTest
{
	private static EventPopup show (Activity activity) throws Throwable
	{
		EventPopup popup = new EventPopup ();
		// commitNow runs the transaction at once, so the view already exists when show returns.
		activity.getFragmentManager ().beginTransaction ().add (android.R.id.content, popup).commitNow ();
		return popup;
	}

	@Test
	public void showsTheEventpopupLayout () throws Throwable
	{
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		EventPopup popup = show (activity);

		assertTrue (popup.isAdded ());
		assertTrue (popup.getView () instanceof ImageView);
		assertEquals (v3.obd.R.id.imageCancel, popup.getView ().getId ());
		assertNotNull (activity.findViewById (v3.obd.R.id.imageCancel));
	}

	@Test
	public void cancelImageClosesThePopup () throws Throwable
	{
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		EventPopup popup = show (activity);

		assertTrue (popup.getView ().findViewById (v3.obd.R.id.imageCancel).performClick ());
		// The removal is committed asynchronously, so the main looper must be idled before the
		// checks below.
		shadowOf (Looper.getMainLooper ()).idle ();

		assertFalse (popup.isAdded ());
		assertNull (activity.findViewById (v3.obd.R.id.imageCancel));
	}

	@Test
	public void subclassIsNotActivatedAsEventPopup () throws Throwable
	{
		EventPopup subclass = new EventPopup () { };

		// Expected to throw the IllegalStateException that dispatch raises when an instance has no
		// peer.
		assertThrows (IllegalStateException.class, () -> subclass.onCreateView (LayoutInflater.from (RuntimeEnvironment.getApplication ()), null, null));
	}

	@Test
	public void referencesStayReachableUntilCleared () throws Throwable
	{
		EventPopup popup = new EventPopup ();
		popup.monodroidClearReferences ();
		Object kept = new Object ();
		WeakReference<Object> reference = new WeakReference<> (kept);
		popup.monodroidAddReference (kept);
		// Dropping the local leaves the popup's reference list as the only strong path to the
		// object.
		kept = null;

		assertFalse (collected (reference));
		popup.monodroidClearReferences ();
		assertTrue (collected (reference));
	}

	private static boolean collected (WeakReference<Object> reference) throws InterruptedException
	{
		// System.gc is only a request, so up to 20 tries 10 ms apart, about 200 ms in all, are
		// made before giving an answer.
		for (int i = 0; i < 20 && reference.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
		return reference.get () == null;
	}
}
