package font;

// A font that can be loaded into a Typeface.
public interface Font {
}
