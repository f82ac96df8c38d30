package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.io.File;

import app.util.CommonUtils;

// Loads a font file resource through a temporary copy, as ResourcesCompat does before API 26.
public final class ResourceFonts {
    // Returns null for a font family XML, a non-file resource or an unreadable font.
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        String path = value.string == null ? null : value.string.toString();
        if (path == null || !path.startsWith("res/") || path.endsWith(".xml") || cachedOnly) {
            return null;
        }
        File file = CommonUtils.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!CommonUtils.copyResourceToFile(file, resources, id)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(file.getPath());
            return style == 0 ? typeface : Typeface.create(typeface, style);
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
