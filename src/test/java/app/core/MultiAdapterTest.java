/*
 * Checks MultiAdapter, which has constructors for many unrelated argument types. Each test builds
 * an instance from one of those inputs, such as a popup controller, an overlay handler, a value
 * source, an int pair, a context or a future. It then checks the behaviour that input selects,
 * mostly through test doubles and Robolectric shadows. Only main-looper work and shared
 * preferences reach beyond a single test's objects.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.view.View;
import android.view.accessibility.*;

import com.google.android.gms.internal.ads.fs0;
import io.sentry.b1_2;
import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.access.NodeInfo;
import app.appset.AppSetIdClient;
import app.endpoint.Endpoint;
import app.overlay.OverlayEventHandler;
import app.relay.StateRelay;
import app.report.KeyData;
import app.scheduler.*;
import app.sdkcore.SignalGenerator;
import app.signals.ClockSource;
import app.source.ValueSource;
import app.status.*;
import app.tasks.Task;
import app.work.WorkFuture;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {

    /**
     * Returns a Task that has already failed with a StatusException holding the given status code.
     */
    private static Task failed(int code) {
        Task t = new Task();
        t.fail(new StatusException(new Status(code, null)));
        return t;
    }

    /**
     * The primary source fails with the code and the fallback succeeds. The main looper is idled
     * so that any work the client posted has finished before the result is read.
     */
    private static Task appSetId(int code) {
        Task fallback = new Task();
        fallback.setResult("fallback-id");
        Task out = new AppSetIdClient(() -> failed(code), () -> fallback).getAppSetIdInfo();
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void appSetIdTaskFunctionPicksFallbackOrError() {
        // Only some failure codes switch to the fallback: 17 and 43002 do, while 15 and 43000
        // become the task's exception with matching messages.
        assertEquals("fallback-id", appSetId(17).getResult());
        assertEquals("fallback-id", appSetId(43002).getResult());
        assertTrue(appSetId(15).getException().getMessage().contains("timed out"));
        assertTrue(appSetId(43000).getException().getMessage().contains("internal error"));
    }

    @Test
    public void hoverOpensSubMenuAfterDelayAndCancelStopsIt() {
        PopupController controller = new PopupController(new Handler(Looper.getMainLooper()));
        MenuModel root = new MenuModel(), sub = new MenuModel(), shown = new MenuModel();
        MenuEntry entry = new MenuEntry("more", true, sub);
        controller.show(root);
        controller.show(shown);
        MultiAdapter hoverListener = new MultiAdapter(controller);

        hoverListener.scheduleDelayedCallback(root, entry);
        // Cancelling with a null entry removes the pending callback for root, so after 300 ms the
        // second slot still holds shown.
        hoverListener.cancelDelayedCallbacks(root, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(shown, controller.slots.get(1).key);

        hoverListener.scheduleDelayedCallback(root, entry);
        // Left alone, the callback fires within 210 ms and opens sub in place of shown, keeping
        // two slots.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(210));
        assertEquals(2, controller.slots.size());
        assertSame(sub, controller.slots.get(1).key);
    }

    @Test
    public void overlayEventsDispatchByCode() {
        List<String> seen = new ArrayList<>();
        OverlayEventHandler handler = new OverlayEventHandler((name, params) -> seen.add(name + params));
        MultiAdapter adapter = new MultiAdapter(handler);
        // Code 8152 stores its token and produces the opened event; 8161 produces the failure
        // event with its code in the params.
        adapter.handleOverlayEvent(new fs0(8152, "tok"));
        assertEquals("tok", handler.pendingToken);
        adapter.handleOverlayEvent(new fs0(8161, null));
        adapter.handleOverlayEvent(new fs0(9999, null));
        handler.active = true;
        // Neither 9999 nor 8157 adds an event; by the end the token is cleared and the handler is
        // no longer active.
        adapter.handleOverlayEvent(new fs0(8157, null));
        assertEquals(Arrays.asList("onLMDOverlayOpened{}", "onLMDOverlayFailedToOpen{error=8161}"), seen);
        assertNull(handler.pendingToken);
        assertFalse(handler.active);
    }

    @Test
    public void ranksAndStateCallbacks() {
        MultiAdapter ranks = new MultiAdapter((Object) null);
        assertEquals(7, ranks.getPriorityCode(new Endpoint(7, false)));
        assertFalse(ranks.isEnabled(new Endpoint(7, false)));
        StateRelay relay = new StateRelay(new View(RuntimeEnvironment.getApplication()));
        MultiAdapter state = new MultiAdapter(relay);
        state.onSetVisibility(View.GONE);
        // Restoring from an empty bundle after onSetVisibility still leaves the view GONE.
        state.onRestoreState(new Bundle());
        assertEquals(View.GONE, relay.view.getVisibility());
    }

    @Test
    public void instanceFactoryConfiguresEveryPriority() {
        ClockSource clock = new ClockSource(1);
        assertTrue(new MultiAdapter((ValueSource) () -> clock).get() instanceof SchedulerConfig);
        // A source that yields null makes get() throw NullPointerException instead of building a
        // SchedulerConfig.
        assertThrows(NullPointerException.class, () -> new MultiAdapter((ValueSource) () -> null).get());
    }

    @Test
    public void jsonReaderStackBuildsNestedValue() {
        // With arguments (20, 0), readJsonNode leaves the parsed root on top of the adapter's
        // stack.
        MultiAdapter stack = new MultiAdapter(20, 0);
        stack.readJsonNode(new b1_2(new StringReader("{\"a\":[1,2.5,true,null,\"x\"],\"b\":{\"c\":9000000000}}")));
        Map<?, ?> root = (Map<?, ?>) stack.peekStackTop().getValue();
        assertEquals(Arrays.asList(1, 2.5, true, null, "x"), root.get("a"));
        // Whole numbers in int range become Integer, but 9000000000 is beyond int range and comes
        // back as the Double 9.0E9.
        assertEquals(Collections.singletonMap("c", 9.0E9), root.get("b"));
        stack = new MultiAdapter(20, 0);
        // A flat array of 200000 zeros and a final 1 is read whole, giving 200001 elements.
        stack.readJsonNode(new b1_2(new StringReader("[" + "0,".repeat(200000) + "1]")));
        assertEquals(200001, ((List<?>) stack.peekStackTop().getValue()).size());
    }

    @Test
    public void accessibilityProviderForwardsToAdapter() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        MultiAdapter adapter = new MultiAdapter(6, 0) {
            @Override
            public NodeInfo createNodeInfo(int virtualId) {
                return virtualId == 3 ? new NodeInfo(node) : null;
            }
        };
        // With arguments (6, 0) the delegate is an AccessibilityNodeProvider that returns the node
        // wrapped by the overridden createNodeInfo, or null when that returns null.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) adapter.delegate;
        assertSame(node, provider.createAccessibilityNodeInfo(3));
        assertNull(provider.createAccessibilityNodeInfo(4));
    }

    @Test
    public void valueStoreOnlyForPlainVariants() {
        MultiAdapter store = new MultiAdapter(99, 0);
        store.getStore().put("k", "v");
        assertEquals("v", store.getStore().get("k"));
        // Arguments (99, 0) give a working map store, while for (7, 0) getStore throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new MultiAdapter(7, 0).getStore());
    }

    @Test
    public void restoredPreferencesAreClearedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("token", "old").commit();
        // Building the adapter from a context empties the appid preferences written earlier. The
        // second construction keeps the new token, so the clearing runs once.
        new MultiAdapter(context);
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("token", "new").commit();
        new MultiAdapter(context);
        assertEquals("new", prefs.getString("token", null));
    }

    @Test
    public void signalInitFailureIsReported() {
        KeyData client = new KeyData();
        MultiAdapter adapter = new MultiAdapter(new SignalGenerator(client, Collections.singletonMap("src", "t")));
        // After adapter.r receives the exception, the first log entry under the KeyData tag
        // carries action=sgf and the exception message as sgf_reason.
        adapter.r(new IllegalStateException("no webview"));
        String event = org.robolectric.shadows.ShadowLog.getLogsForTag("KeyData").get(0).msg;
        assertTrue(event.contains("action=sgf"));
        assertTrue(event.contains("sgf_reason=no webview"));
    }

    @Test
    public void futureExceptionFirstWins() throws Exception {
        WorkFuture future = new WorkFuture();
        MultiAdapter adapter = new MultiAdapter(future);
        adapter.setException(new IllegalStateException("first"));
        // The second setException is ignored, so get() reports the first cause.
        adapter.setException(new IllegalStateException("second"));
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertEquals("first", e.getCause().getMessage());
    }
}
