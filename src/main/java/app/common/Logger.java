package app.common;

public class Logger {
    /**
     * Must run once before the logging calls.
     */
    public static void init() {
        e.o.a.f_2.a(new e.o.a.a_2());
    }

    public static void logInfo(String message) {
        e.o.a.f_2.a(message);
    }

    public static void logDebug(String message) {
        e.o.a.f_2.a(message, new Object[0]);
    }

    public static void logError(String message) {
        e.o.a.f_2.b(message);
    }


}
