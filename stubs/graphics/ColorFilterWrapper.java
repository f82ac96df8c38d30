// Stand-in for Compose UI's ColorFilter (graphics): wraps the platform filter.
package graphics;

import android.graphics.ColorFilter;

public final class ColorFilterWrapper {
    public final ColorFilter filter;

    public ColorFilterWrapper(ColorFilter filter) {
        this.filter = filter;
    }
}
