/* Stand-in for the Mono runtime's native side, which cannot be had here: binds a Java wrapper's
 * native methods to forwarders that hand each call, with its arguments (all objects), to
 * mono.android.Runtime.dispatch (instance, args). */
#include <jni.h>

static jclass runtime;
static jclass object;
static jmethodID dispatch;

static jobject forward (JNIEnv *env, jobject instance, jsize count, jobject *arguments)
{
	jobjectArray args = (*env)->NewObjectArray (env, count, object, NULL);
	if (args == NULL)
		return NULL;
	for (jsize i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, arguments [i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, instance, args);
}

static jobject forward0 (JNIEnv *env, jobject instance)
{
	return forward (env, instance, 0, NULL);
}

static jobject forward1 (JNIEnv *env, jobject instance, jobject a)
{
	jobject arguments [] = { a };
	return forward (env, instance, 1, arguments);
}

static jobject forward2 (JNIEnv *env, jobject instance, jobject a, jobject b)
{
	jobject arguments [] = { a, b };
	return forward (env, instance, 2, arguments);
}

static jobject forward3 (JNIEnv *env, jobject instance, jobject a, jobject b, jobject c)
{
	jobject arguments [] = { a, b, c };
	return forward (env, instance, 3, arguments);
}

static void *forwarders [] = { forward0, forward1, forward2, forward3 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature, jint count)
{
	if (count < 0 || count >= (jint) (sizeof forwarders / sizeof *forwarders)) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), "too many arguments");
		return;
	}
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		forwarders [count]
	};
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
