package app.relay;

import android.os.Bundle;
import android.view.View;

/**
 * Applies the visibility it is told to its view and keeps the last restored state.
 */
public class StateRelay {
    public final View view;
    public Bundle restoredState;
    public int restoreCount;

    public StateRelay(View view) {
        this.view = view;
    }

    public void onSetVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public void onRestoreState(Bundle state) {
        restoredState = state;
        restoreCount++;
    }
}
