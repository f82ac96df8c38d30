package k2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Layout params of a CoordinatorLayout child; a_3 is its behaviour, if any.
public class CoordinatorLayoutParams extends FrameLayout.LayoutParams {
    public Object a_3;

    public CoordinatorLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutParams(final int width, final int height) {
        super(width, height);
    }
}
