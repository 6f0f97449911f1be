// Stand-in for the Mono runtime's mono.android.TypeManager, which cannot be had here: it creates the
// managed peer of a Java wrapper. The managed types are Java classes here, named as the runtime names
// them ("Namespace.Type, Assembly, ...").
package mono.android;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class TypeManager
{
	// A peer holds its wrapper, so both stay for as long as the process does.
	private static final Map<Object, Object> peers = Collections.synchronizedMap (new IdentityHashMap<> ());

	/** Loads the class named by typeName up to its first comma and constructs it on instance, then args. */
	public static void Activate (String typeName, String signature, Object instance, Object[] args) throws Throwable
	{
		int comma = typeName.indexOf (',');
		Class<?> type = Class.forName ((comma < 0 ? typeName : typeName.substring (0, comma)).trim (), true, instance.getClass ().getClassLoader ());
		Object[] all = new Object[args.length + 1];
		all[0] = instance;
		System.arraycopy (args, 0, all, 1, args.length);
		// This stub ignores signature and picks a constructor by argument count and first
		// parameter type; the Mono runtime's Activate chooses it by that signature.
		for (Constructor<?> constructor : type.getConstructors ()) {
			if (constructor.getParameterCount () == all.length && constructor.getParameterTypes ()[0].isInstance (instance)) {
				try {
					peers.put (instance, constructor.newInstance (all));
				} catch (InvocationTargetException e) {
					throw e.getCause ();
				}
				return;
			}
		}
		throw new NoSuchMethodException (type.getName () + " has no constructor on " + instance.getClass ().getName ());
	}

	static Object peerOf (Object instance)
	{
		return peers.get (instance);
	}
}
