package app.state;

import android.os.Bundle;

/**
 * Told when saved state is restored.
 */
public interface StateCallbacks {
    void onRestoreState(Bundle state);
}
