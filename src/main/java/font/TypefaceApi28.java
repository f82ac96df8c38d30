/*
 * Makes a typeface from a family at any numeric weight and italic flag through the API 28
 * overload.
 */
package font;

import android.graphics.Typeface;

public final class TypefaceApi28 {
    public static final TypefaceApi28 instance = new TypefaceApi28();

    public Typeface create(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
