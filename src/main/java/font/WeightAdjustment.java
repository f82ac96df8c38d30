package font;

// The user's font weight adjustment (Configuration.fontWeightAdjustment), added to requested weights.
public final class WeightAdjustment {
    public final int adjustment;

    public WeightAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }

    public FontWeight adjust(FontWeight weight) {
        return adjustment == 0 ? weight : new FontWeight(Math.max(1, Math.min(1000, weight.weight + adjustment)));
    }
}
