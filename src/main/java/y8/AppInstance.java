package y8;

import android.content.Context;

// An app instance and its application context.
public class AppInstance {
    private final Context context;

    public AppInstance(final Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return this.context;
    }
}
