package o2;

// A font file in a font family resource: file name, weight, italic flag and resource id.
public final class FontFileEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FontFileEntry(final String fileName, final int weight, final boolean italic, final int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
