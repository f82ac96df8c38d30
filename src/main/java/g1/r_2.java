package g1;

import java.util.List;

// A pointer input event: the g1.s_2 data of each pointer.
public final class r_2 {
    public final List a;

    public r_2(final List changes) {
        this.a = changes;
    }
}
