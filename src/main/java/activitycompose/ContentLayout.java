package activitycompose;

import android.view.ViewGroup;

public final class ContentLayout {
    /** An activity's Compose content wraps its size, as the activity's setContent does. */
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
