package font;

// The user's font weight adjustment (Configuration.fontWeightAdjustment), added to requested weights;
// 0 and FONT_WEIGHT_ADJUSTMENT_UNDEFINED (Integer.MAX_VALUE) leave them as they are.
public final class WeightAdjustment {
    public final int adjustment;

    public WeightAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }

    public FontWeight adjust(FontWeight weight) {
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            return weight;
        }
        return new FontWeight(Math.max(1, Math.min(1000, weight.weight + adjustment)));
    }
}
