package x2;

// Builder of window insets for API 30 and up.
public class o1_2 extends n1_2 {
}
