package p2;

// Reads the weight and the italic flag of a font entry.
public interface FontStyleReader {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
