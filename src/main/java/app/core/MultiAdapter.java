/*
 * Adapts one delegate object to many callback interfaces: each constructor chooses what delegate
 * holds, and each method casts it back to the one type that method needs. The stack methods treat
 * delegate as an ArrayList of w0_2 entries, where readJsonNode pushes x0_2 and y0_2 containers and
 * z0_2 keys, and pushValue and popCompletedValue fold each finished value into the entry beneath
 * it until one root value is left. The other methods read from or forward to their delegate: they
 * remap failed app set ID tasks, build a SchedulerConfig, post and cancel delayed popup slot
 * callbacks, dispatch overlay events, fail a WorkFuture once, and clear restored preferences.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.fs0;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.tx0;
import com.google.android.material.behavior.SwipeDismissBehavior;

import io.sentry.a1_2;
import io.sentry.b1_2;
import io.sentry.d2_2;
import io.sentry.e2;
import io.sentry.n1_2;
import io.sentry.o2_2;
import io.sentry.t0_2;
import io.sentry.v0_2;
import io.sentry.w0_2;
import io.sentry.x0_2;
import io.sentry.y0_2;
import io.sentry.z0_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.access.NodeInfo;
import app.access.NodeProviderApi26;
import app.access.NodeProviderBase;
import app.appset.AppSetIdClient;
import app.button.Listener;
import app.compat.ApiVariant;
import app.endpoint.Endpoint;
import app.files.ContextDirs;
import app.flags.FlagRegistry;
import app.futures.Failure;
import app.futures.FutureState;
import app.inject.InstanceFactory;
import app.logging.Logger;
import app.overlay.OverlayEventHandler;
import app.rank.AttributeReader;
import app.registry.ServiceRegistry;
import app.relay.StateRelay;
import app.report.KeyData;
import app.scheduler.ConfigFlag;
import app.scheduler.PriorityConfig;
import app.scheduler.SchedulerConfig;
import app.scheduler.ValueLoader;
import app.sdkcore.SignalGenerator;
import app.signals.Clock;
import app.signals.FallbackTimeSource;
import app.source.ValueSource;
import app.state.StateCallbacks;
import app.status.StatusException;
import app.store.ValueStore;
import app.tasks.Task;
import app.tasks.TaskFunction;
import app.timing.PreciseTimeSource;
import app.transport.Priority;
import app.widget.ConfigBuilder;
import app.widget.HoverListener;
import app.work.WorkFuture;

/**
 * Multi-purpose adapter whose behaviour depends on the kind of object held in {@link #delegate}.
 */
public class MultiAdapter implements HoverListener, AttributeReader, InstanceFactory, tx0, StateCallbacks, TaskFunction, Listener, e2 {

    /**
     * Set by every constructor except the SwipeDismissBehavior one, where it stays null; a method
     * called on an adapter whose delegate has a different type fails with ClassCastException at
     * its cast.
     */
    public Object delegate;

    public MultiAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public MultiAdapter(Looper looper) {
        this.delegate = new Handler(looper);
    }

    // Picks the kind of delegate from the variant code; the second argument is not used.
    public MultiAdapter(int variant, int reserved) {
        // Example: variant 3 on API 28 or later gives ApiVariant(0); any code not listed, such as
        // 0, falls to the default ValueStore.
        switch (variant) {
            case 3:
                delegate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ApiVariant(0) : new ApiVariant(1);
                return;
            case 6:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    delegate = new NodeProviderApi26(this);
                } else {
                    delegate = new NodeProviderBase(this);
                }
                return;
            case 7:
                delegate = new HashMap<>();
                return;
            case 20:
                delegate = new ArrayList<>();
                return;
            case 21:
                // PreciseTimeSource is chosen only when e_2.a is false and e_2.b is true; every
                // other combination gets FallbackTimeSource.
                if (!io.sentry.util.e_2.a && io.sentry.util.e_2.b) {
                    delegate = new PreciseTimeSource(12);
                } else {
                    delegate = new FallbackTimeSource(12);
                }
                return;
            case 22:
                delegate = new Handler(Looper.getMainLooper());
                return;
            case 23:
                delegate = new io.sentry.transport.n_2();
                return;
            default:
                delegate = new ValueStore();
                return;
        }
    }

    public MultiAdapter(int variant) {
        this.delegate = new io.sentry.transport.n_2();
    }

    public MultiAdapter(Context context) {
        // The preferences object becomes the delegate first, so the restore check below and
        // clearPreferences both work on it.
        delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File dir = ContextDirs.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // An existing marker skips the whole check, so preferences are cleared at most once until
        // the marker file is removed again.
        if (!marker.exists()) {
            try {
                // A freshly created marker means the preferences came back from a backup restore.
                if (marker.createNewFile()) {
                    boolean empty;
                    // Reads under the same lock that clearPreferences takes.
                    synchronized (this) {
                        empty = ((SharedPreferences) delegate).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // The failure is only logged when debug logging is on for this tag.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public MultiAdapter(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        this.delegate = new GestureDetector(context, listener, handler);
    }

    // Only configures the given behavior; the delegate stays unset.
    public MultiAdapter(SwipeDismissBehavior behavior) {
        // Each value is clamped into the range 0 to 1; 0.1 and 0.6 already lie inside it and pass
        // through unchanged.
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }

    @Override
    public final Object apply(Task task) {
        AppSetIdClient outer = (AppSetIdClient) this.delegate;
        // Successful and canceled tasks, and failures whose exception is not a StatusException,
        // fall through and are returned unchanged.
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                int statusCode = ((StatusException) exception).status.code;
                // Status 15 replaces the task with a new failed task that carries the timeout
                // message.
                if (statusCode == 15) {
                    Exception error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    Task timedOut = new Task();
                    timedOut.fail(error);
                    return timedOut;
                } else if (statusCode == 17 || statusCode == 43001 || statusCode == 43002 || statusCode == 43003) {
                    return outer.fallbackClient.fetch();
                } else if (statusCode == 43000) {
                    Exception error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    Task failed = new Task();
                    failed.fail(error);
                    return failed;
                }
            }
        }
        return task;
    }

    @Override
    public final void r(Throwable error) {
        ServiceRegistry.instance.errorReporter.reportError("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) this.delegate;
        // Reports an "sgf" event whose sgf_reason is the error's message.
        KeyData.reportEvent(generator.reportClient, generator.reportContext, "sgf", new Pair<>("sgf_reason", error.getMessage()));
        Logger.error("Failed to initialize webview for loading SDKCore. ", error);
    }

    @Override
    public final void b(Object result) {
        Logger.info("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void scheduleDelayedCallback(MenuModel holder, MenuEntry viewHolder) {
        PopupController manager = (PopupController) this.delegate;
        // A null token removes every pending callback and message on the handler, not only those
        // for this holder.
        manager.handler.removeCallbacksAndMessages(null);
        int index = -1;
        int size = manager.slots.size();
        // Matches by identity, so the first slot whose key is this exact holder wins.
        for (int i = 0; i < size; i++) {
            if (holder == ((ListSlot) manager.slots.get(i)).key) {
                index = i;
                break;
            }
        }
        // A holder with no slot posts nothing, although the earlier removal still took effect.
        if (index == -1) return;
        // Example: with slots A, B and C, holder B gives next C, and holder C gives null.
        ListSlot next = (index + 1) < manager.slots.size() ? (ListSlot) manager.slots.get(index + 1) : null;
        DelayedSlotAction callback = new DelayedSlotAction(this, next, viewHolder, holder, 0);
        // The holder is the token, so cancelDelayedCallbacks can remove this callback by holder;
        // it runs 200 ms after the current uptime.
        manager.handler.postAtTime(callback, holder, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final int getPriorityCode(Object obj) {
        Endpoint endpoint = (Endpoint) obj;
        return endpoint.priorityCode;
    }

    @Override
    public final Object get() {
        // Builds the scheduler settings: the three priority policies go into builder.t, and the
        // clock goes into builder.s.
        Clock clock = (Clock) ((ValueSource) this.delegate).get();
        o2_2 builder = new o2_2(26);
        // All three policies use maxDelay 86400000; their delays are 30000 for DEFAULT, 1000 for
        // HIGHEST and 86400000 for VERY_LOW.
        ConfigBuilder spec1 = new ConfigBuilder(14);
        Set flags1 = Collections.emptySet();
        if (flags1 == null) { throw new NullPointerException("Null flags"); }
        spec1.flags = flags1;
        spec1.delay = 30000L;
        spec1.maxDelay = 86400000L;
        PriorityConfig policy1 = spec1.build();
        Map map = (Map) builder.t;
        map.put(Priority.DEFAULT, policy1);
        ConfigBuilder spec2 = new ConfigBuilder(14);
        Set flags2 = Collections.emptySet();
        if (flags2 == null) { throw new NullPointerException("Null flags"); }
        spec2.flags = flags2;
        spec2.delay = 1000L;
        spec2.maxDelay = 86400000L;
        PriorityConfig policy2 = spec2.build();
        map.put(Priority.HIGHEST, policy2);
        ConfigBuilder spec3 = new ConfigBuilder(14);
        Set flags3 = Collections.emptySet();
        if (flags3 == null) { throw new NullPointerException("Null flags"); }
        spec3.flags = flags3;
        spec3.delay = 86400000L;
        spec3.maxDelay = 86400000L;
        // The VERY_LOW policy's flags are replaced with an unmodifiable set holding only
        // DEVICE_IDLE before it is built.
        Set flags4 = Collections.unmodifiableSet(new HashSet(Arrays.asList(new ConfigFlag[]{ConfigFlag.DEVICE_IDLE})));
        if (flags4 == null) { throw new NullPointerException("Null flags"); }
        spec3.flags = flags4;
        PriorityConfig policy3 = spec3.build();
        map.put(Priority.VERY_LOW, policy3);
        builder.s = clock;
        // The null check comes after the assignment, so a null clock throws here with the builder
        // already holding it.
        if (clock == null) { throw new NullPointerException("missing required property: clock"); }
        int totalPriorities = Priority.values().length;
        Set configuredKeys = ((Map) builder.t).keySet();
        // Succeeds only if the three configured keys cover every Priority constant; otherwise an
        // IllegalStateException is thrown.
        if (configuredKeys.size() >= totalPriorities) {
            Map factoryMap = (Map) builder.t;
            // The builder gets a fresh map, so the SchedulerConfig keeps the only reference to the
            // configured one.
            builder.t = new HashMap();
            Clock settingsClock = (Clock) builder.s;
            return new SchedulerConfig(settingsClock, factoryMap);
        }
        throw new IllegalStateException("Not all priorities have been configured");
    }

    @Override
    public final boolean isEnabled(Object obj) {
        Endpoint endpoint = (Endpoint) obj;
        return endpoint.enabled;
    }

    @Override
    public final void onSetVisibility(int visibility) {
        ((StateRelay) this.delegate).onSetVisibility(visibility);
    }

    @Override
    public final void onRestoreState(Bundle state) {
        ((StateRelay) this.delegate).onRestoreState(null);
    }

    public final w0_2 peekStackTop() {
        ArrayList stack = (ArrayList) this.delegate;
        // Returns null for an empty stack, and callers rely on that in their instanceof checks.
        if (stack.isEmpty()) { return null; }
        return (w0_2) stack.get(stack.size() - 1);
    }

    public final boolean popCompletedValue() {
        ArrayList stack = (ArrayList) this.delegate;
        // With exactly one entry left, the root value is complete; it stays on the stack and true
        // ends the read loop.
        boolean isRoot = stack.size() == 1;
        if (isRoot) {
            return true;
        }
        // An empty stack gives null here, the pop does nothing, and the method returns false.
        w0_2 completedValue = peekStackTop();
        popStack();
        // If a key entry lies under the finished value, the key is popped as well and the value
        // goes into the y0_2 map below under that key's a. Example: for [map, key "k", list], both
        // list and key are popped, and map.a gets "k" mapped to the list's value.
        if (peekStackTop() instanceof z0_2) {
            z0_2 entry = (z0_2) peekStackTop();
            popStack();
            y0_2 container = (y0_2) peekStackTop();
            if (entry != null && completedValue != null && container != null) {
                container.a.put(entry.a, completedValue.getValue());
            }
        } else if (peekStackTop() instanceof x0_2) {
            x0_2 entry = (x0_2) peekStackTop();
            if (completedValue != null && entry != null) {
                entry.a.add(completedValue.getValue());
            }
        }
        return false;
    }

    public final boolean pushValue(v0_2 loader) {
        Object value = loader.i();
        // A non-null value on an empty stack becomes the whole root, wrapped in a1_2, and true
        // ends the read. A null value on an empty stack is dropped and false is returned.
        if (peekStackTop() == null && value != null) {
            ((ArrayList) this.delegate).add(new a1_2(value));
            return true;
        } else {
            // A pending key is consumed together with the value. The code assumes a y0_2 sits
            // beneath that key.
            if (peekStackTop() instanceof z0_2) {
                z0_2 entry = (z0_2) peekStackTop();
                popStack();
                ((y0_2) peekStackTop()).a.put(entry.a, value);
            } else if (peekStackTop() instanceof x0_2) {
                ((x0_2) peekStackTop()).a.add(value);
            }
            return false;
        }
    }

    // Reads tokens one at a time until a complete top-level value has been built.
    public final void readJsonNode(b1_2 reader) {
        boolean isRoot;
        // Reading continues until a helper reports a finished root or the token ordinal is 9;
        // ordinals above 9 match no case, so the loop reads again.
        do {
            isRoot = false;
            // Ordinals 0 and 2 open x0_2 and y0_2 containers, 1 and 3 close one through
            // popCompletedValue, 4 pushes a z0_2 holding reader.z(), and 5 to 8 add one value each
            // through pushValue.
            switch (reader.J().ordinal()) {
                case 0: {
                    reader.a();
                    x0_2 list = new x0_2();
                    ((ArrayList) this.delegate).add(list);
                    break;
                }
                case 1:
                    reader.h();
                    isRoot = popCompletedValue();
                    break;
                case 2: {
                    reader.b();
                    y0_2 map = new y0_2();
                    ((ArrayList) this.delegate).add(map);
                    break;
                }
                case 3:
                    reader.j();
                    isRoot = popCompletedValue();
                    break;
                case 4: {
                    z0_2 key = new z0_2(reader.z());
                    ((ArrayList) this.delegate).add(key);
                    break;
                }
                case 5:
                    isRoot = pushValue(new t0_2(reader, 0));
                    break;
                case 6:
                    isRoot = pushValue(new ValueLoader(this, 5, reader));
                    break;
                case 7:
                    isRoot = pushValue(new t0_2(reader, 1));
                    break;
                case 8:
                    // Calls reader.B() first, then adds the value produced by n1_2(29).
                    reader.B();
                    isRoot = pushValue(new n1_2(29));
                    break;
                case 9:
                    isRoot = true;
                    break;
            }
        } while (!isRoot);
    }

    public final void popStack() {
        ArrayList stack = (ArrayList) this.delegate;
        // Popping an empty stack does nothing.
        if (stack.isEmpty()) { return; }
        stack.remove(stack.size() - 1);
    }

    public final void setException(Exception exception) {
        WorkFuture task = (WorkFuture) this.delegate;
        Failure node = new Failure(exception);
        // Only the first completion wins: the Failure is stored only while the value is still
        // null, and complete runs only after that swap succeeds, so later calls change nothing.
        if (FutureState.atomics.compareAndSetValue(task, null, node)) {
            FutureState.complete(task);
        }
    }

    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.delegate).edit().clear().commit();
    }

    public final void handleOverlayEvent(fs0 event) {
        OverlayEventHandler handler = (OverlayEventHandler) this.delegate;
        String token = event.b;
        // A non-empty token is kept as pendingToken only while the ld.R8 flag reads false.
        if (!TextUtils.isEmpty(token)) {
            gd flag = ld.R8;
            if (!(Boolean) FlagRegistry.instance.reader.get(flag)) {
                handler.pendingToken = token;
            }
        }
        int code = event.a;
        // Codes not listed here dispatch nothing.
        switch (code) {
            case 8152:
                handler.dispatchEvent("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                handler.dispatchEvent("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                handler.dispatchEvent("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157:
                // Resets all overlay state, so the stored token and data are dropped and the
                // handler is marked inactive.
                handler.pendingToken = null;
                handler.pendingData = null;
                handler.active = false;
                break;
            // The three failure codes share one event whose map carries the code as text; for
            // example 8161 dispatches {"error": "8161"}.
            case 8160:
            case 8161:
            case 8162: {
                HashMap map = new HashMap<>();
                map.put("error", String.valueOf(code));
                handler.dispatchEvent("onLMDOverlayFailedToOpen", map);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void cancelDelayedCallbacks(MenuModel holder, MenuItem item) {
        ((PopupController) this.delegate).handler.removeCallbacksAndMessages(holder);
    }

    @Override
    public final d2_2 f() {
        return ((e2) this.delegate).f();
    }

    /**
     * Provides no node for any id.
     */
    public NodeInfo createNodeInfo(int virtualId) {
        return null;
    }

    public NodeInfo findFocusedNode(int focusType) {
        return null;
    }

    /**
     * Reports every action as not performed.
     */
    public boolean performNodeAction(int virtualId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Works only for adapters whose delegate is a ValueStore, such as those built with an unlisted
     * variant code.
     */
    public final ValueStore getStore() {
        return (ValueStore) this.delegate;
    }
}
