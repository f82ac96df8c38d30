package m5;

import shared.Logger;

// Debug log of the ads code.
public final class AdsDebugLog {
    private AdsDebugLog() {
    }

    public static void a(String message) {
        Logger.debug(message);
    }
}
