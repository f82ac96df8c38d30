package o2;

// A font file in a font family resource: file name, weight, italic flag and resource id.
public final class FontFileEntry {
    public final String a;
    public final int b;
    public final boolean c;
    public final int f;

    public FontFileEntry(final String fileName, final int weight, final boolean italic, final int resourceId) {
        this.a = fileName;
        this.b = weight;
        this.c = italic;
        this.f = resourceId;
    }
}
