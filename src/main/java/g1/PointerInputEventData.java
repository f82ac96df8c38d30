package g1;

import java.util.List;

// One pointer in an input event. Positions are packed offsets (x in the high 32 bits, y low).
public final class PointerInputEventData {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final boolean e;
    public final float f;
    public final int g;
    public final List i;
    public final long j;

    public PointerInputEventData(final long id, final long uptime, final long positionOnScreen, final long position, final boolean down,
               final float pressure, final int type, final List historical, final long scrollDelta) {
        this.a = id;
        this.b = uptime;
        this.c = positionOnScreen;
        this.d = position;
        this.e = down;
        this.f = pressure;
        this.g = type;
        this.i = historical;
        this.j = scrollDelta;
    }
}
