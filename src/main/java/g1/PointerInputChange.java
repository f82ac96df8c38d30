package g1;

import java.util.List;

// A pointer's change: its current and previous uptime, position and pressed state.
public final class PointerInputChange {
    public PointerInputChange(final long id, final long uptime, final long position, final boolean pressed, final float pressure,
               final long previousUptime, final long previousPosition, final boolean previousPressed, final int type,
               final List historical, final long scrollDelta) {
    }
}
