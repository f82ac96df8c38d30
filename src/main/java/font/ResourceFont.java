package font;

// A font file in the app's resources, with its weight (style 1 is italic).
public final class ResourceFont implements Font {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final VariationSettings variationSettings;

    public ResourceFont(int resId, FontWeight weight, int style, VariationSettings variationSettings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
    }
}
