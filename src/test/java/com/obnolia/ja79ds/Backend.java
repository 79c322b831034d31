package com.obnolia.ja79ds;

/**
 * The server stand-in, reached through the JVM's own class loader so that one server outlives the
 * test sandboxes; each call runs one of its static methods.
 */
public final class Backend {
    public static Object call(String className, String method, Object... args) {
        try {
            Class<?> type = ClassLoader.getSystemClassLoader().loadClass(className);
            for (java.lang.reflect.Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
                    candidate.setAccessible(true);
                    return candidate.invoke(null, args);
                }
            }
            throw new AssertionError("no method " + method);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void start() {
        call("backend.BackendServer", "start");
    }
}
