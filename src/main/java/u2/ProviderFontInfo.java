package u2;

import android.net.Uri;

// A font file offered by a font provider: its content URI, weight and italic flag.
public final class ProviderFontInfo {
    public final Uri a;
    public final int b;
    public final boolean c;

    public ProviderFontInfo(final Uri uri, final int weight, final boolean italic) {
        this.a = uri;
        this.b = weight;
        this.c = italic;
    }
}
