package g1;

// The last stored state of a pointer that is down.
public final class StoredPointerState {
    public final long a;
    public final long b;
    public final boolean c;

    public StoredPointerState(final long uptime, final long positionOnScreen, final boolean down) {
        this.a = uptime;
        this.b = positionOnScreen;
        this.c = down;
    }
}
