package x2;

import android.view.WindowInsets;

// The platform insets behind an WindowInsetsCompat.
public final class WindowInsetsImpl {
    public final WindowInsets a;

    public WindowInsetsImpl(final WindowInsets insets) {
        this.a = insets;
    }

    // Whether the insets are consumed.
    public boolean m() {
        return this.a.isConsumed();
    }
}
