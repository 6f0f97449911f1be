// Stand-in for the Mono runtime's mono.android.IGCUserPeer, which cannot be had here: the Java
// wrappers of managed types implement it so that objects can be kept reachable for them and dropped.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
