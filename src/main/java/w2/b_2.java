package w2;

import java.util.Objects;

// Object helpers.
public final class b_2 {
    private b_2() {
    }

    public static boolean a(final Object a, final Object b) {
        return Objects.equals(a, b);
    }
}
