package m5;

// Told how an ad load ends: onAdFailedToLoad with the error code and message (3 is no fill).
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(final int code, final String message) {
    }
}
