// Stand-in for Compose UI's API 29 canvas helper (graphics): Z reordering on a canvas.
package graphics;

import android.graphics.Canvas;

public final class CanvasZ {
    public static final CanvasZ instance = new CanvasZ();

    public void setEnabled(Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
