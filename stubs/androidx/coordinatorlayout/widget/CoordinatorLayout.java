// Stand-in for the coordinator layout (androidx.coordinatorlayout): a frame layout that keeps the last window insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.support.ComponentHelper;

import x2.WindowInsetsCompat;

/**
 * Children are laid out as in a FrameLayout. AndroidX's CoordinatorLayout is a plain ViewGroup
 * that places children through their behaviors.
 */
public class CoordinatorLayout extends FrameLayout {
    // Last insets applied, and whether they leave room to draw a status bar background.
    public WindowInsetsCompat E;
    public boolean F;

    public CoordinatorLayout(final Context context) {
        super(context);
        final ComponentHelper listener = new ComponentHelper(this);
        // This listener is always set. AndroidX sets it only while fitsSystemWindows is on.
        this.setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyWindowInsets(view, new WindowInsetsCompat(insets)).impl.platformInsets);
    }

    @Override
    public k2.CoordinatorLayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new k2.CoordinatorLayoutParams(this.getContext(), attrs);
    }

    @Override
    protected k2.CoordinatorLayoutParams generateDefaultLayoutParams() {
        return new k2.CoordinatorLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams params) {
        return new k2.CoordinatorLayoutParams(params.width, params.height);
    }

    @Override
    protected boolean checkLayoutParams(final ViewGroup.LayoutParams params) {
        return params instanceof k2.CoordinatorLayoutParams;
    }
}
