package t;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    // The ordinal of an int-coded enum constant, whose codes start at 1.
    public static int ordinal(int code) {
        return code - 1;
    }
}
