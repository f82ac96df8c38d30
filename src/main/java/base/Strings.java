/*
 * Small string helpers: concatenation around an int, and a name lookup for the prefix-type codes 1
 * to 4.
 */
package base;

public final class Strings {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }

    // Names a keyset's output prefix type by its code.
    public static String prefixTypeName(int type) {
        switch (type) {
            case 1:
                return "TINK";
            case 2:
                return "LEGACY";
            case 3:
                return "RAW";
            case 4:
                return "CRUNCHY";
            // Any code outside 1 to 4, including 0 and negative numbers, maps to UNKNOWN_PREFIX.
            default:
                return "UNKNOWN_PREFIX";
        }
    }
}
