package x2;

import java.lang.reflect.Field;

/**
 * View compatibility holder. a is the reflective field lookup of the old view compat code; it is
 * only read here and stays unset.
 */
public final class ViewCompat {
    public static Field a;

    private ViewCompat() {
    }
}
