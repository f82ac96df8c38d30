/*
 * Keeps one process-wide app instance with a map of its components by class. initializeApp creates
 * it from the application context on the first call and returns that same instance afterwards,
 * while getInstance throws until then. Both methods are synchronized on the class, so first calls
 * made at the same time create one instance.
 */
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// The default Firebase app: its components by type.
public final class App {
    private static App instance;

    public final Map<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;

    private App(Context context) {
    }

    public static synchronized App initializeApp(Context context) {
        if (instance == null) {
            instance = new App(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized App getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
