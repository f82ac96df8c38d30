package p2;

import android.content.res.Resources;

import app.support.ComponentHelper;

import c5.LruMap;

// Typeface loading: the loader, and the cache of typefaces made from resources.
public final class TypefaceCompat {
    public static final ComponentHelper loader = new ComponentHelper(4, 0);
    public static final LruMap cache = new LruMap(16);

    private TypefaceCompat() {
    }

    // The cache key of a font resource in a style.
    public static String cacheKey(final Resources resources, final int resourceId, final String path, final int ttcIndex, final int style) {
        return resources.getResourcePackageName(resourceId) + '-' + path + '-' + ttcIndex + '-' + resourceId + '-' + style;
    }
}
