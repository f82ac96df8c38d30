package g1;

// The last stored state of a pointer that is down.
public final class StoredPointerState {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public StoredPointerState(final long uptime, final long positionOnScreen, final boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
