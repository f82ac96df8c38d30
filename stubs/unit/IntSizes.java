// Stand-in for Compose UI's IntSize (unit): the width in the upper 32 bits, the height in the lower.
package unit;

public final class IntSizes {
    private IntSizes() {
    }

    public static int height(long size) {
        return (int) size;
    }
}
