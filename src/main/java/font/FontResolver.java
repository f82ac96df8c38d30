package font;

import android.graphics.Typeface;

import app.util.CommonUtils;

// Gives the Typeface for a font at a requested weight and style, synthesizing bold or italic the
// font lacks.
public final class FontResolver {
    public final FontLoader loader;
    public final WeightAdjustment weightAdjustment;

    public FontResolver(FontLoader loader, WeightAdjustment weightAdjustment) {
        this.loader = loader;
        this.weightAdjustment = weightAdjustment;
    }

    public Typeface resolve(ResourceFont font, FontWeight weight, int style) {
        return (Typeface) CommonUtils.synthesizeTypeface(1, loader.load(font), font, weightAdjustment.adjust(weight),
                style);
    }
}
