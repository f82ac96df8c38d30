package m5;

import shared.Logger;

// Debug log of the ads code.
public final class AdsDebugLog {
    private AdsDebugLog() {
    }

    public static void debug(String message) {
        Logger.debug(message);
    }
}
