package brush;

import app.customtabs.LegacyUtils;
import supplier.Supplier;

// A text foreground style: an alpha, and a fallback taken only while the style is unspecified.
public abstract class Brush {
    public abstract float getAlpha();

    public Brush transform(Supplier fallback) {
        return LegacyUtils.orDefault(this, fallback);
    }
}
