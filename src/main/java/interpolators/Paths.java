/*
 * Builds PathInterpolator easing curves, either from two cubic Bézier control points with the ends
 * fixed at (0,0) and (1,1), or from a path.
 */
package interpolators;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public final class Paths {
    public static PathInterpolator cubic(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    public static PathInterpolator fromPath(Path path) {
        return new PathInterpolator(path);
    }
}
