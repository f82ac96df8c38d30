package m5;

import shared.Logger;

// Debug log of the ads code.
public final class d0_2 {
    private d0_2() {
    }

    public static void a(String message) {
        Logger.debug(message);
    }
}
