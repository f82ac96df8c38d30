/*
 * Passes font variation settings to a Paint and returns whether it accepted them.
 */
package paints;

import android.graphics.Paint;

public final class PaintApi {
    public static boolean setVariationSettings(Paint paint, String settings) {
        return paint.setFontVariationSettings(settings);
    }
}
