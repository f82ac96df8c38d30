package g1;

import java.util.List;

// A pointer's change: its current and previous uptime, position and pressed state.
public final class p_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float e;
    public final long f;
    public final long g;
    public final boolean h;
    public final int i;
    public final List j;
    public final long k;

    public p_2(final long id, final long uptime, final long position, final boolean pressed, final float pressure,
               final long previousUptime, final long previousPosition, final boolean previousPressed, final int type,
               final List historical, final long scrollDelta) {
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.e = pressure;
        this.f = previousUptime;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
        this.j = historical;
        this.k = scrollDelta;
    }
}
