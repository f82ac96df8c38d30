package x2;

// Builder of window insets for devices before API 29.
public class WindowInsetsBuilderBase {
}
