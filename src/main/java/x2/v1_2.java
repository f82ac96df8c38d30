package x2;

import android.view.WindowInsets;

// The platform insets behind an x1_2.
public final class v1_2 {
    public final WindowInsets a;

    public v1_2(final WindowInsets insets) {
        this.a = insets;
    }

    // Whether the insets are consumed.
    public boolean m() {
        return this.a.isConsumed();
    }
}
