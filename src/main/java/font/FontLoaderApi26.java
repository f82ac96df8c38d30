/*
 * Loads a resource font with Resources.getFont, which needs API 26, then has CommonUtils apply the
 * font's variation settings for that context.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;

import app.util.CommonUtils;

public final class FontLoaderApi26 {
    public static final FontLoaderApi26 instance = new FontLoaderApi26();

    public Typeface load(Context context, ResourceFont font) {
        return CommonUtils.applyVariationSettings(context.getResources().getFont(font.resId), font.variationSettings,
                context);
    }
}
