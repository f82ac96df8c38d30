package font;

// The font resolver CommonUtils.createFontResolver builds from a loader and the weight adjustment.
public final class FontResolver {
    public FontResolver(FontLoader loader, WeightAdjustment weightAdjustment) {
    }
}
