package app.button;

public final class CornerSizes {
    /**
     * Shared zero-size corner value.
     */
    public static final l7.a_2 ZERO_SIZE = new l7.a_2(0.0f);

    public final l7.c_2 bottomLeftCorner;

    public final l7.c_2 bottomRightCorner;

    public final l7.c_2 topLeftCorner;

    public final l7.c_2 topRightCorner;

    /**
     * Argument order is top-left, bottom-left, top-right, bottom-right, which differs from the
     * field order. Passing them in field order would mix up corners.
     */
    public CornerSizes(l7.c_2 topLeft, l7.c_2 bottomLeft, l7.c_2 topRight, l7.c_2 bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
