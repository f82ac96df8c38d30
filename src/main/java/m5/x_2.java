package m5;

// Told how an ad load ends: a with the ad, or b with the error code and message (3 is no fill).
public abstract class x_2 {
    public void a(final Object ad) {
    }

    public void b(final int code, final String message) {
    }
}
