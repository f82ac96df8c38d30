/*
 * The shared instance holds one error reporter; because reportError is synchronized, reports from
 * several threads are logged as warnings one at a time.
 */
package app.registry;

import android.util.Log;

/**
 * Process-wide services; errorReporter logs each reported error.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public synchronized void reportError(String where, Throwable error) {
            Log.w("ServiceRegistry", where, error);
        }
    }
}
