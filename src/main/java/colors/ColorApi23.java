package colors;

import android.content.Context;

public final class ColorApi23 {
    public static final ColorApi23 instance = new ColorApi23();

    // The colour resource as a packed Compose colour.
    public long getColor(Context context, int resId) {
        return androidx.compose.ui.graphics.a_2.b(context.getColor(resId));
    }
}
