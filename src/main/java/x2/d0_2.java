package x2;

import android.view.View;

// View compatibility calls.
public final class d0_2 {
    private d0_2() {
    }

    public static boolean b(final View view) {
        return view.getFitsSystemWindows();
    }
}
