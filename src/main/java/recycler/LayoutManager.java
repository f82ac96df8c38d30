package recycler;

import android.view.View;
import android.view.ViewGroup;

// Lays out item views in a list; each child's adapter position is in its LayoutParams.
public class LayoutManager {
    public final ViewGroup parent;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public int childCount() {
        return parent.getChildCount();
    }

    public static int getPosition(View view) {
        return ((LayoutParams) view.getLayoutParams()).position;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public final int position;

        public LayoutParams(int width, int height, int position) {
            super(width, height);
            this.position = position;
        }
    }
}
