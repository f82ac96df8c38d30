package packed;

public final class ZeroPacked {
    // Two packed zero floats.
    public static final long TYPE = 0L;

    private ZeroPacked() {
    }
}
