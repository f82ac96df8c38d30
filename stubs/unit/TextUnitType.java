// Stand-in for the Compose toolkit's TextUnitType (unit): a type is its packed long.
package unit;

public final class TextUnitType {
    private TextUnitType() {
    }

    public static boolean sameType(long a, long b) {
        return a == b;
    }
}
