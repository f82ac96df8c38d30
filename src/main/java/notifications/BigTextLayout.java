package notifications;

import android.app.Notification;

/**
 * The big text style of a notification.
 */
public final class BigTextLayout {
    public CharSequence bigText;

    public void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
    }
}
