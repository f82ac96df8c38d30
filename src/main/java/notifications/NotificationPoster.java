/*
 * Posts notifications through the system NotificationManager fetched once at construction; post
 * passes no tag, so a later post with the same id replaces the earlier one.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationPoster {
    public final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void post(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
