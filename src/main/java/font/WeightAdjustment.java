package font;

// The user's font weight adjustment (Configuration.fontWeightAdjustment).
public final class WeightAdjustment {
    public WeightAdjustment(int adjustment) {
    }
}
