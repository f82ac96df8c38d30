package enforcement;

import android.net.Uri;
import android.os.Bundle;

/**
 * Receives a Custom Tabs session's callbacks on the main thread; the crash and notify commands of
 * Trusted Web Activity quality enforcement are answered by the session itself. Each callback does
 * nothing unless a subclass acts on it.
 */
public class QualityEnforcer {
    public final EnforcerConstants state = new EnforcerConstants();

    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }

    public void onMessageChannelReady(Bundle extras) {
    }

    public void onPostMessage(String message, Bundle extras) {
    }

    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
    }

    public void onActivityResized(int height, int width, Bundle extras) {
    }
}
