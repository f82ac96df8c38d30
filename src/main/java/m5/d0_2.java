package m5;

import android.util.Log;

// Debug log of the ads code.
public final class d0_2 {
    private d0_2() {
    }

    public static void a(String message) {
        Log.d("Ads", message);
    }
}
