/*
 * Holds one pointer's snapshot within an event: its identity, time, screen and layout positions,
 * down state, pressure, type, historical samples and scroll delta, each set once in the
 * constructor and never changed.
 */
package g1;

import java.util.List;

// One pointer in an input event. Positions are packed offsets (x in the high 32 bits, y low).
public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /**
     * The list is kept by reference, not copied, so any later change to it shows through this
     * object.
     */
    public final List historical;
    public final long scrollDelta;

    public PointerInputEventData(final long id, final long uptime, final long positionOnScreen, final long position, final boolean down,
               final float pressure, final int type, final List historical, final long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }
}
