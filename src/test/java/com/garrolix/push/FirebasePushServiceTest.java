/*
 * Drives the push messaging service under Robolectric and checks what ends up in the shadow
 * notification manager, in shared preferences and in the z1_2.b() event list. Data messages reach
 * the service in two ways: as service start intents, or through direct calls to onMessageReceived.
 * setUp grants the post-notifications permission and captures the shadow notification manager
 * before each test, so every test can post and reads notifications through the same shadow.
 * Notifications are looked up by the id the tests expect, which is the hash of title plus text,
 * and the group summary is looked up under id -1.
 */
package com.garrolix.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.os.Looper;

import com.garrolix.*;
import com.google.firebase.messaging.*;
import com.sun.net.httpserver.HttpServer;

import io.sentry.z1_2;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNotificationManager;

import se.promedia.AT.R;

@RunWith(RobolectricTestRunner.class)
public class FirebasePushServiceTest {
    /**
     * The service instances built below share this application, so preferences and notifications
     * the service writes are visible here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // Granted before every test so posting works by default; one test revokes it to show that
        // nothing is posted without it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    /**
     * Builds a RemoteMessage from alternating key and value arguments, e.g. message("title", "T",
     * "path", "/p") gives a bundle with two string entries; an odd count would read past the end
     * of the array.
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }

    private static FirebasePushService service() {
        // Running create calls the service's onCreate, so its methods can then be called directly
        // without going through startCommand.
        return Robolectric.buildService(FirebasePushService.class).create().get();
    }

    private Notification posted(String title, String text) {
        // Uses the String hashCode of title and text joined, e.g. "Long" followed by the cut body;
        // returns null when nothing is posted under that id, which the cancellation test relies
        // on.
        return notifications.getNotification((title + text).hashCode());
    }

    @Test
    public void newTokenIsStoredUnderTokenReplacingTheLast() {
        // The first token goes through the new-token action and startCommand, while the second
        // goes straight to onNewToken; both must land under the same key.
        Intent tokenIntent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "first-token");
        Robolectric.buildService(FirebasePushService.class, tokenIntent).create().startCommand(0, 1);
        // The second assertion shows that a later token overwrites the stored one instead of being
        // kept alongside it.
        android.content.SharedPreferences prefs = app.getSharedPreferences("firebase_push_token", Context.MODE_PRIVATE);
        assertEquals("first-token", prefs.getString("token", null));

        service().onNewToken("second-token");
        assertEquals("second-token", prefs.getString("token", null));
    }

    @Test
    public void dataMessagePostsNotificationWithServedIconAndGroupSummary() throws Exception {
        // A 7 by 5 image, so a large icon width of 7 proves the served bitmap was used rather than
        // a fallback.
        BufferedImage image = new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, which is read back when the icon URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        try {
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("title", "Breaking")
                    .putExtra("body", "Something happened")
                    .putExtra("path", "/nyheter/artikel-1")
                    .putExtra("icon", "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png");
            // The assertions run after the server has stopped, so they depend on startCommand
            // finishing the handling, icon download included, before it returns.
            Robolectric.buildService(FirebasePushService.class, push).create().startCommand(0, 1);
        } finally {
            server.stop(0);
        }
        // Two notifications: the message itself and the group summary checked at the end.
        assertEquals(2, notifications.size());

        Notification n = posted("Breaking", "Something happened");
        assertEquals("Breaking", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Something happened", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The body is set both as plain text and as big text, so a long body can be expanded.
        assertEquals("Something happened", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.ic_logo_notification, n.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.notification_background), n.color);
        assertEquals("default_group", n.getGroup());
        assertEquals("default_channel", n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(7, n.getLargeIcon().getBitmap().getWidth());

        // The saved intent behind the content PendingIntent shows where a tap leads: the main
        // activity, a view action, and a URL built from the message path with an android=1 query
        // and the App.twaSession fragment.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("com.garrolix.VIEW_PUSH", open.getAction());
        assertEquals("https://www.newspaper.example/nyheter/artikel-1?android=1#" + App.twaSession,
                open.getDataString());

        // The summary has the fixed id -1 and the same group as the message.
        Notification summary = notifications.getNotification(-1);
        assertEquals("default_group", summary.getGroup());
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
    }

    @Test
    public void longBodyIsCutUnreadableIconFallsBackAndRepeatReplaces() throws Exception {
        // Binds a free port and closes it at once, so the icon URL points at a port where nothing
        // listens and the download fails.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        String body = "x".repeat(620);
        // A 620-character body is cut to its first 500 characters followed by three dots; the cut
        // text is also part of the id used by posted.
        String cut = "x".repeat(500) + "...";
        RemoteMessage push = message("title", "Long", "body", body, "path", "/a",
                "icon", "http://127.0.0.1:" + closedPort + "/icon.png");
        FirebasePushService service = service();
        service.onMessageReceived(push);

        Notification n = posted("Long", cut);
        assertEquals(cut, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(cut, n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // 48 is the width of the fallback large icon used when the icon cannot be read.
        assertEquals(48, n.getLargeIcon().getBitmap().getWidth());

        // The same message posts under the same title-plus-text id and replaces the first, so the
        // count stays at two: the message and the summary.
        service.onMessageReceived(push);
        assertEquals(2, notifications.size());
        // A message without a body still posts under a new id, which brings the count to three.
        service.onMessageReceived(message("title", "No body", "path", "/b"));
        assertEquals(3, notifications.size());
    }

    @Test
    public void moreThanNineShownCancelsTheOldestButKeepsTheSummary() {
        FirebasePushService service = service();
        // Nine shown (eight plus the summary) after eight messages; the ninth message makes ten.
        for (int i = 1; i <= 9; i++) {
            service.onMessageReceived(message("title", "T" + i, "body", "b", "path", "/p" + i));
            // Advancing the main looper clock by a second between messages makes each post happen
            // later than the one before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The ninth message would make ten shown; the oldest, T1, is cancelled, leaving eight
        // messages plus the summary.
        assertEquals(9, notifications.size());
        assertNull(posted("T1", "b"));
        assertNotNull(posted("T2", "b"));
        assertNotNull(notifications.getNotification(-1));
    }

    @Test
    public void withoutNotificationPermissionNothingIsPosted() {
        // Revokes the permission that setUp granted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service().onMessageReceived(message("title", "T", "body", "b", "path", "/p"));
        assertEquals(0, notifications.size());
    }

    @Test
    public void messageWithoutPathIsReportedAndEmptyMessageDoesNothing() {
        // Taking the count first lets the test check for exactly one new entry, whatever earlier
        // entries the list already holds.
        int before = z1_2.b().events.size();
        FirebasePushService service = service();
        service.onMessageReceived(message("title", "T", "body", "b"));
        assertEquals(0, notifications.size());
        assertEquals(before + 1, z1_2.b().events.size());
        // The recorded entry is a string that includes the message data as key=value pairs.
        String report = (String) z1_2.b().events.get(before);
        assertTrue(report, report.contains("title=T") && report.contains("body=b"));

        // A message with no data at all posts nothing and records nothing, so the event count
        // stays at one above the starting count.
        service.onMessageReceived(message());
        assertEquals(0, notifications.size());
        assertEquals(before + 1, z1_2.b().events.size());
    }
}
