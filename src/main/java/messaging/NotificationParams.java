package messaging;

import android.os.Bundle;

// Reads the notification keys of a Firebase message's data.
public final class NotificationParams {
    // A display message has "gcm.n.e" (or the older "gcm.notification.e") set to "1".
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
