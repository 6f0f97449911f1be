// Stand-in for the Mono runtime's mono.android.Runtime, which cannot be had here: it binds a Java
// wrapper's native n_* methods to forwarders (monostub.c, built into libmonostub) that call the
// wrapper's managed peer, the one TypeManager.Activate created.
package mono.android;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Runtime
{
	static {
		System.loadLibrary ("monostub");
	}

	/** Binds each method of methods, a "name:JNI signature:handler" line, to the native of type so named. */
	public static void register (String typeName, Class type, String methods)
	{
		// This stub ignores typeName and each line's handler field and binds by name and signature
		// alone, while the Mono runtime's register uses them to find the managed type and its
		// callbacks.
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			bind (type, parts [0], parts [1], nativeMethod (type, parts [0], parts [1]).getParameterCount ());
		}
	}

	private static Method nativeMethod (Class<?> type, String name, String signature)
	{
		for (Method method : type.getDeclaredMethods ()) {
			if (Modifier.isNative (method.getModifiers ()) && method.getName ().equals (name)
					&& MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ().equals (signature))
				return method;
		}
		throw new NoSuchMethodError (type.getName () + " has no native " + name + signature);
	}

	private static native void bind (Class<?> type, String name, String signature, int argumentCount);

	/** Called by the forwarders: runs the peer's public method named as the native that was called, less "n_". */
	static Object dispatch (Object instance, Object[] args) throws Throwable
	{
		String name = StackWalker.getInstance ().walk (frames -> frames.skip (1).findFirst ()).get ().getMethodName ().substring (2);
		Object peer = TypeManager.peerOf (instance);
		if (peer == null)
			throw new IllegalStateException ("no managed peer for " + instance.getClass ().getName ());
		for (Method method : peer.getClass ().getMethods ()) {
			if (method.getName ().equals (name) && method.getParameterCount () == args.length) {
				try {
					return method.invoke (peer, args);
				} catch (InvocationTargetException e) {
					throw e.getCause ();
				}
			}
		}
		throw new NoSuchMethodError (peer.getClass ().getName () + " has no method " + name);
	}
}
