/*
 * Tests device information collection and the JSON POST task that sends it, against a local
 * HttpServer. serve starts a server that records the method, headers and body of each request and
 * answers with a fixed status and text. post runs a PostRequestTask with a token and a
 * DeviceInfoCollector, waits up to twenty seconds, then idles the main looper so callbacks reach
 * told. Logs under the SDK tag show which collection sections failed. tearDown stops the server
 * and switches the three static CommonUtils section flags back on, since one test turns them off.
 */
package telemetry.glimr;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.*;
import android.os.Looper;

import app.util.CommonUtils;
import callbacks.ResultCallback;
import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import responses.ServerResponse;

@RunWith(RobolectricTestRunner.class)
public class GlimrTelemetryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * These three fields are filled by the server handler on its own thread and read after post
     * returns.
     */
    private String method;
    private Headers headers;
    private String body;
    /**
     * Records each callback in order: the parsed result on success, or the code and message joined
     * on failure.
     */
    private final List<Object> told = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        public void responseSucceeded(Object result) {
            told.add(result);
        }

        public void responseFailed(int code, String message) {
            told.add(code + " " + message);
        }
    };

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // The flags are static, so without this reset later tests would skip those sections.
        CommonUtils.telephonyEnabled = CommonUtils.networkEnabled = CommonUtils.batteryEnabled = true;
    }

    private String serve(int status, String answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/glimr", exchange -> {
            method = exchange.getRequestMethod();
            headers = exchange.getRequestHeaders();
            body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            // The handler reads the whole request body before answering and closes the exchange,
            // so every request gets exactly the given status and text.
            byte[] out = answer.getBytes(UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/glimr";
    }

    private HashMap<Integer, Object> post(String url, ResultCallback callback) throws Exception {
        // The returned map is keyed by HTTP status when an answer arrives, or by 1 when the
        // request or parsing fails, as the failure test shows.
        HashMap<Integer, Object> result = new PostRequestTask("token-1", callback)
                .execute(new RequestData(new DeviceInfoCollector(app), url)).get(20, TimeUnit.SECONDS);
        // Callbacks arrive through the main looper, so it is idled before told is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private List<String> glimrLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GlimrSDK")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void collectorReadsPackageWithoutFailingSections() {
        assertEquals("se.promedia.AT", new DeviceInfoCollector(app).packageName);
        assertEquals(new ArrayList<>(), glimrLogs());
    }

    @Test
    public void failingSectionIsLoggedAndLaterSectionsRunOnlyWhenFlagged() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        List<String> asked = new ArrayList<>();
        // Returning itself as the application context routes the collector's service lookups and
        // receiver registration through these overrides, where they are recorded.
        Context context = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                asked.add(name);
                // No telephony service: its section fails.
                return Context.TELEPHONY_SERVICE.equals(name) ? null : super.getSystemService(name);
            }

            @Override
            public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
                asked.add(filter.getAction(0));
                return super.registerReceiver(receiver, filter);
            }
        };
        new DeviceInfoCollector(context);
        // Only the telephony section fails and is logged; the wifi and battery sections are still
        // asked for afterwards, so one failing section doesn't stop the others.
        assertTrue(glimrLogs().get(0).startsWith("#Failed to set telephony params"));
        assertEquals(1, glimrLogs().size());
        assertTrue(asked.contains(Context.WIFI_SERVICE));
        assertTrue(asked.contains(Intent.ACTION_BATTERY_CHANGED));

        asked.clear();
        // With all three flags off, none of those services and no battery broadcast is requested.
        CommonUtils.telephonyEnabled = CommonUtils.networkEnabled = CommonUtils.batteryEnabled = false;
        new DeviceInfoCollector(context);
        assertFalse(asked.contains(Context.TELEPHONY_SERVICE));
        assertFalse(asked.contains(Context.WIFI_SERVICE));
        assertFalse(asked.contains(Intent.ACTION_BATTERY_CHANGED));
    }

    @Test
    public void postsJsonWithTokenAndReturnsParsedResponse() throws Exception {
        HashMap<Integer, Object> result = post(serve(200, "{\"status\":\"7\",\"message\":\"stored\"}"), callback);

        assertEquals("POST", method);
        assertEquals("token-1", headers.getFirst("API_TOKEN"));
        assertEquals("application/json; charset=UTF-8", headers.getFirst("Content-Type"));
        assertEquals("application/json", headers.getFirst("Accept"));
        // Here the posted JSON holds only the package name.
        assertEquals("{\"packageName\":\"se.promedia.AT\"}", body);
        assertEquals(1, result.size());
        // On success the entry under 200 is an HttpResult whose result is the parsed
        // ServerResponse; the status string "7" is read as the integer 7.
        ServerResponse response = (ServerResponse) ((HttpResult) result.get(200)).result;
        assertEquals(Integer.valueOf(7), response.status);
        assertEquals("stored", response.message);
        assertEquals(Arrays.asList(response), told);
    }

    @Test
    public void failuresAreKeyedByStatusOrOne() throws Exception {
        HashMap<Integer, Object> result = post(serve(503, "busy"), callback);
        assertEquals(1, result.size());
        // A 503 is stored under 503 with the standard reason phrase rather than the response text,
        // and it is also logged and passed to responseFailed.
        assertEquals("Service Unavailable", result.get(503));
        assertTrue(glimrLogs().contains("#responseFailed, with code 503 and result Service Unavailable"));
        assertEquals(Arrays.asList("503 Service Unavailable"), told);
        server.stop(0);

        result = post(serve(200, "not json"), callback);
        assertEquals(1, result.size());
        // Text that isn't a JSON object fails to parse, and the parser's message, which names the
        // expected BEGIN_OBJECT, is stored under key 1.
        assertTrue((String) result.get(1), ((String) result.get(1)).contains("BEGIN_OBJECT"));
        server.stop(0);

        // A JSON object followed by more content also ends up under key 1.
        String url = serve(200, "{\"status\":1} {}");
        assertTrue(post(url, callback).containsKey(1));
        // Posting to the same URL after the server has stopped fails to connect, and the
        // connection-refused message is stored under key 1.
        server.stop(0);
        result = post(url, callback);
        assertEquals(1, result.size());
        assertTrue((String) result.get(1), ((String) result.get(1)).contains("refused"));
    }
}
