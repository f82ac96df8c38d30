package x2;

import android.view.WindowInsets;

// The platform insets behind an WindowInsetsCompat.
public final class WindowInsetsImpl {
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(final WindowInsets insets) {
        this.platformInsets = insets;
    }

    // Whether the insets are consumed.
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
