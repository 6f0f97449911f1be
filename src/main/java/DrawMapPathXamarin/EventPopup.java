/*
 * Supplies the event popup's screen logic on behalf of the Fragment wrapper it keeps in fragment.
 * onCreateView inflates the eventpopup layout; onActivityCreated first runs Fragment's own
 * onActivityCreated, then makes the cancel image remove the wrapper from its fragment manager.
 */
package DrawMapPathXamarin;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The managed peer of md562ba6dfce493cd8af5e3b82c1099ec10.EventPopup: the event popup's own screen
 * logic, reached through the wrapper's n_* natives.
 */
public class EventPopup
{
	private final md562ba6dfce493cd8af5e3b82c1099ec10.EventPopup fragment;

	public EventPopup (md562ba6dfce493cd8af5e3b82c1099ec10.EventPopup fragment)
	{
		this.fragment = fragment;
	}

	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate (v3.obd.R.layout.eventpopup, container, false);
	}

	public void onActivityCreated (Bundle savedInstanceState) throws Throwable
	{
		// base.OnActivityCreated: Fragment's own method, not the wrapper's override that led here
		Class<?> wrapper = md562ba6dfce493cd8af5e3b82c1099ec10.EventPopup.class;
		// findSpecial with the wrapper as caller calls Fragment's method non-virtually, so the
		// wrapper's override, which leads back here, is not entered again; privateLookupIn gives
		// the access findSpecial needs.
		MethodHandles.privateLookupIn (wrapper, MethodHandles.lookup ())
			.findSpecial (Fragment.class, "onActivityCreated", MethodType.methodType (void.class, Bundle.class), wrapper)
			.invoke (fragment, savedInstanceState);
		fragment.getView ().findViewById (v3.obd.R.id.imageCancel).setOnClickListener (view -> close ());
	}

	private void close ()
	{
		fragment.getFragmentManager ().beginTransaction ().remove (fragment).commit ();
	}
}
