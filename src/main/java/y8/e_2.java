package y8;

import android.content.Context;

// An app instance and its application context.
public class e_2 {
    private final Context context;

    public e_2(final Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return this.context;
    }
}
