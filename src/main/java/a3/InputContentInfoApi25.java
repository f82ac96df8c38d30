package a3;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

// Content URI info on API 25 and up, held by the platform's InputContentInfo.
public final class InputContentInfoApi25 {
    public final InputContentInfo info;

    public InputContentInfoApi25(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
