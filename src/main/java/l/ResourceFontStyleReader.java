package l;

import app.support.ComponentHelper;

import p2.FontStyleReader;

// Reads weight and italic flag of a font family resource entry.
public final class ResourceFontStyleReader implements FontStyleReader {
    public ResourceFontStyleReader(final ComponentHelper helper) {
    }

    @Override
    public int getWeight(final Object entry) {
        return ((o2.FontFileEntry)entry).weight;
    }

    @Override
    public boolean isItalic(final Object entry) {
        return ((o2.FontFileEntry)entry).italic;
    }
}
