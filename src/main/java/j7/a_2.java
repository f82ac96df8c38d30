package j7;

import l7.g_2;

/**
 * State of the compat ripple (b_2): the shape it draws.
 */
public final class a_2 {
    public final g_2 a;

    public a_2(g_2 shape) {
        this.a = shape;
    }
}
