package k2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Layout params of a CoordinatorLayout child; behavior holds its behaviour, if any.
public class CoordinatorLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public CoordinatorLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutParams(final int width, final int height) {
        super(width, height);
    }
}
