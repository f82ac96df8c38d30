// Stand-in for Compose UI's LayoutDirection (unit).
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
