package m;

import android.content.ClipDescription;
import android.net.Uri;

// Content URI info (kind 6): the content URI, its description and an optional link URI.
public final class InputContentInfoBase {
    public InputContentInfoBase(final Uri contentUri, final ClipDescription description, final Uri linkUri, final int kind) {
    }
}
