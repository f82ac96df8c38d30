/*
 * Reports whether a view has fitsSystemWindows set, forwarding straight to the View method.
 */
package x2;

import android.view.View;

// View compatibility calls.
public final class ViewSystemWindowsCompat {
    private ViewSystemWindowsCompat() {
    }

    public static boolean getFitsSystemWindows(final View view) {
        return view.getFitsSystemWindows();
    }
}
