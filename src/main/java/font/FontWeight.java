/*
 * Wraps a font weight with value semantics: ordering, equality and hash all use the number alone,
 * so two instances holding 700 are interchangeable as map keys.
 */
package font;

// A font weight from 1 to 1000; from boldThreshold up a weight counts as bold.
public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight boldThreshold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);

    public final int weight;

    /**
     * The check runs at construction, so every instance holds 1 to 1000; new FontWeight(0) or 1001
     * throws.
     */
    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
