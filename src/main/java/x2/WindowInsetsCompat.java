/*
 * Wraps platform WindowInsets in a WindowInsetsImpl and bases both equality and hashing on the
 * wrapped insets.
 */
package x2;

import android.view.WindowInsets;

// Window insets, wrapped so that equal insets compare equal.
public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(final WindowInsets insets) {
        this.impl = new WindowInsetsImpl(insets);
    }

    // Top system window inset.
    public int getSystemWindowInsetTop() {
        return this.impl.platformInsets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof WindowInsetsCompat && this.impl.platformInsets.equals(((WindowInsetsCompat)other).impl.platformInsets);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use the same platform object.
        return this.impl.platformInsets.hashCode();
    }
}
