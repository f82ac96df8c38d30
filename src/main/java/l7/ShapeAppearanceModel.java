package l7;

import android.graphics.Path;
import android.graphics.RectF;

import app.button.CornerSizes;

/**
 * Shape appearance model: a rectangle with rounded corners of the given sizes.
 */
public final class ShapeAppearanceModel {
    public final CornerSizes corners;

    public ShapeAppearanceModel(CornerSizes corners) {
        this.corners = corners;
    }

    /**
     * Replaces path with the outline of this shape in bounds. Each corner radius is clamped to
     * half the smaller side.
     */
    public void calculatePath(RectF bounds, Path path) {
        float max = Math.min(bounds.width(), bounds.height()) / 2f;
        float topLeft = Math.min(max, this.corners.topLeftCorner.getCornerSize(bounds));
        float topRight = Math.min(max, this.corners.topRightCorner.getCornerSize(bounds));
        float bottomRight = Math.min(max, this.corners.bottomRightCorner.getCornerSize(bounds));
        float bottomLeft = Math.min(max, this.corners.bottomLeftCorner.getCornerSize(bounds));
        path.reset();
        path.addRoundRect(bounds, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }
}
