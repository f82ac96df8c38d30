package x2;

import android.view.WindowInsets;

// Window insets, wrapped so that equal insets compare equal.
public final class WindowInsetsCompat {
    public final WindowInsetsImpl a;

    public WindowInsetsCompat(final WindowInsets insets) {
        this.a = new WindowInsetsImpl(insets);
    }

    // Top system window inset.
    public int b() {
        return this.a.a.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof WindowInsetsCompat && this.a.a.equals(((WindowInsetsCompat)other).a.a);
    }

    @Override
    public int hashCode() {
        return this.a.a.hashCode();
    }
}
