/*
 * Measures item views and the parent along one axis chosen at construction: top and bottom when
 * vertical, left and right otherwise. Start and end positions widen the view's bounds by its
 * margins, so each child's LayoutParams must be MarginLayoutParams.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

// Measures item views along the list's axis, margins included.
public final class OrientationHelper {
    public final ViewGroup parent;
    public final boolean vertical;

    public OrientationHelper(ViewGroup parent, boolean vertical) {
        this.parent = parent;
        this.vertical = vertical;
    }

    public int decoratedStart(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Example: a vertical child with top 40 and topMargin 8 starts at 32.
        return vertical ? view.getTop() - params.topMargin : view.getLeft() - params.leftMargin;
    }

    public int decoratedEnd(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return vertical ? view.getBottom() + params.bottomMargin : view.getRight() + params.rightMargin;
    }

    public int startAfterPadding() {
        return vertical ? parent.getPaddingTop() : parent.getPaddingLeft();
    }

    // The space between the paddings.
    public int totalSpace() {
        // Example: a vertical parent 1000 pixels high with top padding 20 and bottom padding 30
        // gives 950.
        return vertical ? parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom()
                : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    }
}
