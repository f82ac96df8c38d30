package app.button;

/**
 * Told when the visibility of the view it watches is set.
 */
public interface Listener {
    void onSetVisibility(int visibility);
}
