/*
 * Static error logging that hands each message and throwable on to shared.Logger.
 */
package logging;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable throwable) {
        shared.Logger.error(message, throwable);
    }
}
