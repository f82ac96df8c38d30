package x2;

// Builder of window insets for API 29.
public class n1_2 extends m1_2 {
}
