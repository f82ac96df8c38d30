package x2;

import android.view.View;

// Listens for window insets applied to a view; returns the insets it leaves.
public interface u_2 {
    x1_2 b(View view, x1_2 insets);
}
