/*
 * Receives push messages and shows them as grouped notifications. New tokens are written to
 * preferences. A data message with a "path" becomes a notification that opens MainActivity at that
 * path, with an optional remote icon and a shortened body. Messages without a path are handed to
 * z1_2.g instead. Posting needs the POST_NOTIFICATIONS permission. On API 24 and above, the oldest
 * notification is cancelled once more than nine are active, and a group summary is posted under ID
 * -1.
 */
package com.garrolix.push;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import app.support.ComponentHelper;

import collections.CompactMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garrolix.MainActivity;

import io.sentry.z1_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import notifications.BigTextLayout;
import notifications.NotificationBuilder;
import notifications.NotificationPoster;

import permissions.ContextPermissions;

import reporting.PayloadReporter;

import se.promedia.AT.R;

public class FirebasePushService extends FirebaseMessagingService {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onNewToken(String token) {
        SharedPreferences prefs = getSharedPreferences("firebase_push_token", Context.MODE_PRIVATE);
        // Overwrites the single "token" entry, so only the latest token is kept.
        prefs.edit().putString("token", token).apply();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Messages without a data payload are ignored entirely.
        if (((CompactMap) message.getData()).size > 0) {
            Log.d("FirebasePushService", "Message data payload: " + message.getData());

            Map data = message.getData();
            CompactMap dataMap = (CompactMap) data;
            // A missing key gives null.
            String title = (String) dataMap.getOrDefault("title", null);
            String body = (String) dataMap.getOrDefault("body", null);
            String path = (String) dataMap.getOrDefault("path", null);

            Notification notification;
            if (path == null) {
                // A payload without a path produces no notification.
                z1_2.g(new PayloadReporter(data));
                notification = null;
            } else {
                Context context = getApplicationContext();
                Intent activityIntent = new Intent();
                activityIntent.setClass(context.getApplicationContext(), MainActivity.class);
                activityIntent.setAction("com.garrolix.VIEW_PUSH");
                // If MainActivity is already in the task, the activities above it are closed
                // instead of a new instance being stacked on top.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ComponentHelper uriHelper = new ComponentHelper(21, 0);
                ((Uri.Builder) uriHelper.target).encodedPath(path);
                activityIntent.setData(uriHelper.buildAppUri());

                // All pushes share request code 0, but the data URI is part of the intent match,
                // so different paths get different PendingIntents.
                PendingIntent pending = PendingIntent.getActivity(context, 0, activityIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_launcher);
                String icon = (String) dataMap.getOrDefault("icon", null);
                // A missing icon makes new URL(null) throw MalformedURLException, an IOException,
                // so the launcher logo is kept. A stream that cannot be decoded leaves bitmap
                // null, and the large icon is then skipped.
                try (InputStream stream = new URL(icon).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    Log.w("FirebasePushService", "Failed to get notification picture for " + icon);
                }

                Context builderContext = getApplicationContext();
                // Long bodies are cut to 500 characters plus "...". For example, a 620-character
                // body becomes 503 characters. A payload without a body gets no text.
                if (body != null && body.length() > 500) {
                    body = body.substring(0, 500) + "...";
                }
                NotificationBuilder notificationBuilder = new NotificationBuilder(builderContext, "default_channel");
                notificationBuilder.group = "default_group";
                notificationBuilder.channelId = "default_channel";
                notificationBuilder.priority = Notification.PRIORITY_HIGH;
                notificationBuilder.notification.icon = R.drawable.ic_logo_notification;
                notificationBuilder.contentText = NotificationBuilder.limitLength(body);
                notificationBuilder.contentIntent = pending;
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.color = builderContext.getResources().getColor(R.color.notification_background);
                notificationBuilder.visibility = Notification.VISIBILITY_PRIVATE;
                // A missing or empty title leaves the title unset.
                if (title != null && !title.equals("")) {
                    notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
                }
                // A failure while setting the large icon or style is swallowed, and the
                // notification is still built without them.
                try {
                    if (bitmap != null) {
                        notificationBuilder.setLargeIcon(bitmap);
                    }
                    BigTextLayout style = new BigTextLayout();
                    style.bigText = NotificationBuilder.limitLength(body);
                    notificationBuilder.setStyle(style);
                } catch (Exception e) {
                }
                notification = notificationBuilder.build();
            }

            if (notification != null) {
                Context context = getApplicationContext();
                // Without the permission, nothing is posted.
                if (ContextPermissions.checkPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    NotificationPoster notificationManager = new NotificationPoster(context);
                    int id;
                    try {
                        // The ID comes from title plus text, so a repeated push replaces its
                        // earlier notification. "AB" with empty text and "A" with text "B" both
                        // hash "AB" and share one ID.
                        id = (notification.extras.getString(Notification.EXTRA_TITLE, "") + notification.extras.getString(Notification.EXTRA_TEXT, "")).hashCode();
                    } catch (Exception e) {
                        z1_2.b().e(e);
                        // The fallback ID is the current time truncated to int.
                        id = (int) System.currentTimeMillis();
                    }
                    notificationManager.post(id, notification);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        NotificationManager systemNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        try {
                            // Cancel the oldest notification once more than nine are active
                            StatusBarNotification[] activeNotifications = systemNotificationManager.getActiveNotifications();
                            StatusBarNotification oldest = null;
                            // Counts every active notification of this app, including the summary.
                            // Ten active notifications trigger one cancellation.
                            if (activeNotifications.length > 9) {
                                for (int i = 0; i < activeNotifications.length; i++) {
                                    StatusBarNotification n = activeNotifications[i];
                                    // Skipping ID -1 keeps the group summary from ever being
                                    // cancelled, and the earliest post time wins among the rest.
                                    if ((oldest == null || oldest.getPostTime() > n.getPostTime()) && n.getId() != -1) {
                                        oldest = n;
                                    }
                                }
                                if (oldest != null) {
                                    // Cancels by ID only, with no tag.
                                    systemNotificationManager.cancel(oldest.getId());
                                }
                            }
                        } catch (Exception e) {
                            z1_2.b().e(e);
                        }

                        // The summary is rebuilt on every push under ID -1, so it replaces the
                        // previous summary and bundles the default_group notifications.
                        NotificationBuilder summary = new NotificationBuilder(context, "default_channel");
                        summary.priority = Notification.PRIORITY_HIGH;
                        summary.notification.icon = R.drawable.ic_logo_notification;
                        summary.group = "default_group";
                        summary.groupSummary = true;
                        summary.setAutoCancel(true);
                        summary.color = context.getResources().getColor(R.color.notification_background);

                        notificationManager.post(-1, summary.build());
                    }
                }
            }
        }
    }
}
