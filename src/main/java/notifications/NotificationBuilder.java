/*
 * Gathers a notification's title, text, intent, icons, group, priority, colour and visibility in
 * public fields, and build turns them into a platform Notification on the stored channel. The
 * inner Notification object holds only the timestamp, small icon and flag bits, and build reads
 * them back from it, so setAutoCancel and any icon set on that object must come before build. A
 * BigTextLayout, if set, is applied last as the builder's style.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Collects a notification's parts in fields and builds it on its channel.
 */
public final class NotificationBuilder {
    // Longest text a notification keeps.
    public static final int MAX_LENGTH = 5120;

    public final Context context;
    public final Notification notification = new Notification();
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public BigTextLayout style;
    public String group;
    public boolean groupSummary;
    public int priority;
    public int color;
    public int visibility;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is fixed here at construction, not in build, so a builder built later
        // keeps its first time.
        notification.when = System.currentTimeMillis();
    }

    /**
     * Cuts text to its first 5120 characters, so a 6000-character text becomes 5120; null and
     * shorter text come back unchanged.
     */
    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    /**
     * Toggles only FLAG_AUTO_CANCEL; the other flag bits stay as they were.
     */
    public void setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setStyle(BigTextLayout style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setGroup(group)
                .setGroupSummary(groupSummary)
                .setPriority(priority)
                .setColor(color)
                .setVisibility(visibility);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            style.apply(builder);
        }
        return builder.build();
    }
}
