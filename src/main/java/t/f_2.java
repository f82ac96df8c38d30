package t;

public final class f_2 {
    private f_2() {
    }

    // The ordinal of an int-coded enum constant, whose codes start at 1.
    public static int e(int code) {
        return code - 1;
    }
}
