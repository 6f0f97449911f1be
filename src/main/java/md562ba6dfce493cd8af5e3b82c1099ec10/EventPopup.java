/*
 * Android Fragment whose view-creation and activity-created callbacks pass their arguments and
 * results unchanged to native methods registered with the Mono runtime. The static block registers
 * those native methods before any instance exists, and the constructor then binds the new object
 * to its managed counterpart. refList keeps objects reachable from Java until cleared.
 */
package md562ba6dfce493cd8af5e3b82c1099ec10;

public class EventPopup
	extends android.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-separated entry gives the native method name, its JNI signature and a
		// handler name.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("DrawMapPathXamarin.EventPopup, DrawMapPathXamarin, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", EventPopup.class, __md_methods);
	}
	
	public EventPopup () throws java.lang.Throwable
	{
		super ();
		// Only exact instances are activated here; subclass instances skip this call.
		if (this.getClass () == EventPopup.class)
			mono.android.TypeManager.Activate ("DrawMapPathXamarin.EventPopup, DrawMapPathXamarin, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	private native android.view.View n_onCreateView (android.view.LayoutInflater p0, android.view.ViewGroup p1, android.os.Bundle p2);
	
	public android.view.View onCreateView (android.view.LayoutInflater p0, android.view.ViewGroup p1, android.os.Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}
	
	private native void n_onActivityCreated (android.os.Bundle p0);
	
	public void onActivityCreated (android.os.Bundle p0)
	{
		n_onActivityCreated (p0);
	}
	
	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use; duplicates are kept.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
