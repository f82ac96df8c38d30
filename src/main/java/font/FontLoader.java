package font;

import android.content.Context;

// Loads resource fonts for one context.
public final class FontLoader {
    public FontLoader(Context context) {
    }
}
