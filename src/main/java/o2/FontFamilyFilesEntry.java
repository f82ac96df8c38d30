package o2;

// A font family resource: its font files.
public final class FontFamilyFilesEntry {
    public final FontFileEntry[] entries;

    public FontFamilyFilesEntry(final FontFileEntry[] entries) {
        this.entries = entries;
    }
}
