/*
 * Clock whose source depends on type: 0 gives milliseconds since boot, and any other value gives
 * wall-clock milliseconds.
 */
package app.signals;

import android.os.SystemClock;

public final class ClockSource implements Clock {
    public final int type;

    public ClockSource(int type) {
        this.type = type;
    }

    @Override
    public final long now() {
        switch (this.type) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
