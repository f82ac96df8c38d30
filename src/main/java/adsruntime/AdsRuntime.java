package adsruntime;

import android.os.HandlerThread;

import java.time.Clock;

/**
 * Process-wide pieces of the ads code: its clock and the thread whose looper remote connections
 * report on.
 */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Clock clock = Clock.systemUTC();
    public final HandlerThread looperSource;

    private AdsRuntime() {
        this.looperSource = new HandlerThread("AdsLooper");
        this.looperSource.start();
    }
}
