package x2;

import android.view.WindowInsets;

// Window insets, wrapped so that equal insets compare equal.
public final class x1_2 {
    public final v1_2 a;

    public x1_2(final WindowInsets insets) {
        this.a = new v1_2(insets);
    }

    // Top system window inset.
    public int b() {
        return this.a.a.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof x1_2 && this.a.a.equals(((x1_2)other).a.a);
    }

    @Override
    public int hashCode() {
        return this.a.a.hashCode();
    }
}
