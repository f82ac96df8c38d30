package x2;

// Builder of window insets for API 30 and up.
public class WindowInsetsBuilderApi30 extends WindowInsetsBuilderApi29 {
}
