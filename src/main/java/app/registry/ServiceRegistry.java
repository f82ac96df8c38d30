package app.registry;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide services; errorReporter keeps each reported error and logs it.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<String> reports = new ArrayList<>();

        public synchronized void reportError(String where, Throwable error) {
            reports.add(where + ": " + error);
            Log.w("ServiceRegistry", where, error);
        }
    }
}
