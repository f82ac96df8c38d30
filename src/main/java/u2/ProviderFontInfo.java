package u2;

import android.net.Uri;

// A font file offered by a font provider: its content URI, weight and italic flag.
public final class ProviderFontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public ProviderFontInfo(final Uri uri, final int weight, final boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
