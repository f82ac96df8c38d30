package m5;

// Told how an ad load ends: b with the error code and message (3 is no fill).
public abstract class AdLoadCallback {
    public void b(final int code, final String message) {
    }
}
