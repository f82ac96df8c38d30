package colors;

import android.content.Context;

public final class ContextColors {
    private ContextColors() {
    }

    /** The colour resource's value in the context's theme. */
    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
