package app.relay;

import android.os.Bundle;
import android.view.View;

/**
 * Applies the visibility it is told to its view.
 */
public class StateRelay {
    public final View view;

    public StateRelay(View view) {
        this.view = view;
    }

    public void onSetVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public void onRestoreState(Bundle state) {
    }
}
