package x2;

// Builder of window insets for API 29.
public class WindowInsetsBuilderApi29 extends WindowInsetsBuilderBase {
}
