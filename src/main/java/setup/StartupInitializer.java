/*
 * Startup setup that needs a Context: it brings up Firebase, then on Android O and later registers
 * the notification channel.
 */
package setup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import se.promedia.AT.R;

public final class StartupInitializer {
    /**
     * Notifications posted with this id land in the channel created below.
     */
    public static final String CHANNEL_ID = "default_channel";

    /**
     * Starts the default Firebase app and makes the notification channel that push notifications
     * are posted to.
     */
    public static void initialize(Context context) {
        firebase.App.initializeApp(context);
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
