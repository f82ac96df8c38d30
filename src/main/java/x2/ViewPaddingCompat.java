/*
 * Forwards to View's relative padding calls: start is the left side in left-to-right layouts and
 * the right side in right-to-left ones.
 */
package x2;

import android.view.View;

/**
 * Relative padding of a view.
 */
public final class ViewPaddingCompat {
    private ViewPaddingCompat() {
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
