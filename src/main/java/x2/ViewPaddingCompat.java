package x2;

import android.view.View;

/**
 * Relative padding of a view.
 */
public final class ViewPaddingCompat {
    private ViewPaddingCompat() {
    }

    public static int e(View view) {
        return view.getPaddingEnd();
    }

    public static int f(View view) {
        return view.getPaddingStart();
    }

    public static void k(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
