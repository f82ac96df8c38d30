package brush;

public final class BrushDefaults {
    // The unset style: its alpha is NaN, and transform hands on to the fallback.
    public static final Brush UNSPECIFIED = new Brush() {
        @Override
        public float getAlpha() {
            return Float.NaN;
        }

        @Override
        public String toString() {
            return "Brush.Unspecified";
        }
    };

    private BrushDefaults() {
    }
}
