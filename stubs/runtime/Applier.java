// Stand-in for the Compose runtime's Applier (runtime): puts what the composition shows into the host view as plain views.
package runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import layoutnode.LayoutNode;

public final class Applier {
    public final ViewGroup host;
    public final LayoutNode root = new LayoutNode();
    /** While a button's content composes, its texts become the button's label. */
    public Button textTarget;

    public Applier(ViewGroup host) {
        this.host = host;
    }

    public void clear() {
        host.removeAllViews();
        root.children.clear();
        textTarget = null;
    }

    public void addView(View view) {
        host.addView(view);
    }
}
