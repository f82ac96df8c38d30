package x2;

import android.view.View;

// Listens for window insets applied to a view; returns the insets it leaves.
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
