/*
 * Immutable holder for one corner size per corner, each set once in the constructor, with a shared
 * zero-size constant.
 */
package app.button;

public final class CornerSizes {
    public static final l7.FixedCornerSize ZERO_SIZE = new l7.FixedCornerSize(0.0f);

    public final l7.CornerSize bottomLeftCorner;

    public final l7.CornerSize bottomRightCorner;

    public final l7.CornerSize topLeftCorner;

    public final l7.CornerSize topRightCorner;

    /**
     * Parameters arrive as top-left, bottom-left, top-right, bottom-right, which is not the field
     * order, so callers must follow this sequence.
     */
    public CornerSizes(l7.CornerSize topLeft, l7.CornerSize bottomLeft, l7.CornerSize topRight, l7.CornerSize bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
