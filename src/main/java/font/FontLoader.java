package font;

import android.content.Context;
import android.graphics.Typeface;

import app.util.CommonUtils;

// Loads resource fonts for one context.
public final class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context;
    }

    public Typeface load(ResourceFont font) {
        return CommonUtils.loadTypeface(context, font);
    }
}
