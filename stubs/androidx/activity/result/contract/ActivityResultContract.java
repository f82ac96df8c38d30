// Stand-in for AndroidX's ActivityResultContract (androidx.activity.result.contract): input to intent, result code and intent to output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
