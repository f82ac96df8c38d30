/*
 * Drives the Task machinery end to end: completion sources and tasks reporting a single outcome to
 * their listeners, follow-on tasks built by TaskListenerAdapter and TaskCallbackDispatcher, and
 * the modes of TaskRunnable. Listeners run on test executors that either log and run at once or
 * only queue the work. drain() runs the queue and then the main Looper, so each assertion sees the
 * calls made up to that point. Helpers and listeners all append to the calls list, and drain
 * empties it.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.*;
import android.os.Looper;
import android.provider.Settings;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.audience.AudienceClient;
import app.events.EventDispatcher;
import app.geo.LocationRequest;
import app.payload.EventPayload;
import app.util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Everything the listeners and executors did, in order; drain() hands it back and clears it.
     */
    private final List<String> calls = new ArrayList<>();

    private final List<Runnable> queued = new ArrayList<>();

    /**
     * An executor that only queues work, so a test can inspect state before the work runs.
     */
    private final Executor queue = queued::add;

    /**
     * An executor that logs which listener kind it serves, then runs the work inline.
     */
    private Executor tagged(String name) {
        return runnable -> {
            calls.add("on " + name);
            runnable.run();
        };
    }

    /**
     * Registers one listener of each kind. The cancel listener takes no executor, so no "on" entry
     * appears for it.
     */
    private Task listened(Task task) {
        task.addOnCompleteListener(tagged("complete"), t -> calls.add("complete"));
        task.addOnSuccessListener(tagged("success"), value -> calls.add("success " + value));
        task.addOnFailureListener(tagged("failure"), e -> calls.add("failure " + e.getMessage()));
        task.addOnCanceledListener(() -> calls.add("cancel"));
        return task;
    }

    // A follow-on task the way TaskListenerAdapter makes one: mode 0 takes the function's value,
    // mode 1 the outcome of the task it returns.
    private static Task then(Task source, int mode, Executor executor, TaskFunction function) {
        Task next = new Task();
        source.addListener(new TaskListenerAdapter(executor, function, next, mode));
        return next;
    }

    /**
     * A follow-on task whose continuation receives the source's value and returns a task that
     * decides the follow-on's outcome.
     */
    private static Task onSuccess(Task source, Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        source.addListener(new TaskCallbackDispatcher(executor, continuation, next));
        return next;
    }

    private List<String> drain() {
        // An index loop re-reads the size on each pass, so work queued while draining also runs,
        // where a for-each loop would throw ConcurrentModificationException.
        for (int i = 0; i < queued.size(); i++) {
            queued.get(i).run();
        }
        queued.clear();
        // Then runs whatever was posted to the main Looper, such as cancel listeners.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> seen = new ArrayList<>(calls);
        calls.clear();
        return seen;
    }

    private static Task call(Callable<Object> callable) {
        Task task = new Task();
        // Mode 0 runs the callable on the spot and completes the task with its value or failure.
        new TaskRunnable(task, 0, callable).run();
        return task;
    }

    @Test
    public void eachOutcomeReachesItsListenersOnTheirExecutors() {
        TaskCompletionSource ok = new TaskCompletionSource();
        listened(ok.task);
        ok.trySetResult("v");
        // Complete listeners run before success listeners, each through its own executor.
        assertEquals(Arrays.asList("on complete", "complete", "on success", "success v"), drain());

        TaskCompletionSource failed = new TaskCompletionSource();
        listened(failed.task);
        assertTrue(failed.trySetException(new IllegalStateException("boom")));
        assertEquals(Arrays.asList("on complete", "complete", "on failure", "failure boom"), drain());

        Task canceled = listened(new Task());
        assertTrue(canceled.trySetCanceled());
        // The cancel listener is posted to the main Looper, so it has not run yet.
        assertEquals(Arrays.asList("on complete", "complete"), calls);
        assertEquals(Arrays.asList("on complete", "complete", "cancel"), drain());
    }

    @Test
    public void firstOutcomeWinsAndLateListenersStillRun() {
        TaskCompletionSource source = new TaskCompletionSource();
        Task task = source.task;
        source.trySetResult("first");
        // Once a result is set, the later try calls return false and leave it untouched, while
        // setResult throws ChannelClosedException.
        assertFalse(source.trySetException(new Exception("late")));
        assertFalse(task.trySetCanceled());
        assertThrows(ChannelClosedException.class, () -> source.setResult("again"));
        assertEquals("first", task.getResult());
        // Listeners added after completion still fire, with the stored result.
        listened(task);
        assertEquals(Arrays.asList("on complete", "complete", "on success", "success first"), drain());

        // A null exception is refused with NullPointerException rather than recorded.
        assertThrows(NullPointerException.class, () -> new TaskCompletionSource().trySetException(null));
        Exception cause = new Exception("cause");
        Task failed = new Task();
        failed.setException(cause);
        // getResult on a failed task throws RuntimeExecutionException wrapping the failure; on a
        // canceled task it throws CancellationException.
        assertSame(cause, assertThrows(RuntimeExecutionException.class, failed::getResult).getCause());
        Task canceled = new Task();
        canceled.trySetCanceled();
        assertThrows(CancellationException.class, canceled::getResult);
    }

    @Test
    public void continueWithRunsTheFunctionOnItsExecutor() throws Exception {
        Task source = new Task();
        Task next = then(source, 0, queue, t -> t.getResult() + "!");
        source.setResult("a");
        // The queuing executor has not run the function yet, so the follow-on is still open.
        assertFalse(next.complete);
        drain();
        assertEquals("a!", next.getResult());

        Exception boom = new Exception("boom");
        Task failed = new Task();
        Task afterFailure = then(failed, 0, queue, Task::getResult);
        failed.setException(boom);
        Task canceled = new Task();
        Task afterCancel = then(canceled, 0, queue, t -> {
            throw new AssertionError("not called on a cancel");
        });
        canceled.trySetCanceled();
        IllegalArgumentException thrown = new IllegalArgumentException("bad");
        Task afterThrow = then(next, 0, queue, t -> {
            throw thrown;
        });
        drain();
        // A failed source gives the follow-on boom itself, not a wrapper, and an exception thrown
        // by the function becomes the follow-on's exception.
        assertSame(boom, afterFailure.getException());
        assertTrue(afterCancel.isCanceled());
        assertSame(thrown, afterThrow.getException());

        // ioExecutor runs work on a thread named "background". The loop polls 500 times at 10 ms,
        // so it waits up to about five seconds.
        Task onIo = then(next, 0, TaskExecutors.ioExecutor, t -> Thread.currentThread().getName());
        for (int i = 0; i < 500 && !onIo.isSuccessful(); i++) {
            Thread.sleep(10);
        }
        assertEquals("background", onIo.getResult());
    }

    @Test
    public void continuationTasksPassTheirOutcomeOn() {
        Task inner = new Task();
        Task source = new Task();
        // Mode 1: the function returns a task, and the follow-on completes only when that inner
        // task does.
        Task next = then(source, 1, queue, t -> inner);
        source.setResult("x");
        drain();
        assertFalse(next.complete);
        inner.setResult("inner");
        // The inner task completes on the test thread, and its result reaches next with no further
        // drain.
        assertEquals("inner", next.getResult());
        Task afterNull = then(source, 1, queue, t -> null);
        drain();
        // A null task from a mode 1 function fails the follow-on with NullPointerException.
        assertTrue(afterNull.getException() instanceof NullPointerException);

        // TaskCallbackDispatcher mode 4: the continuation gets the value ...
        Task chained = onSuccess(source, queue, value -> {
            Task made = new Task();
            made.setResult(value + "+1");
            return made;
        });
        // The continuation is also held on the queue until drained.
        assertFalse(chained.complete);
        drain();
        assertEquals("x+1", chained.getResult());
        // ... while a failure or cancel passes straight on without calling it.
        TaskContinuation never = value -> {
            throw new AssertionError("not called");
        };
        Exception boom = new Exception("boom");
        Task failed = new Task();
        Task afterFailure = onSuccess(failed, queue, never);
        failed.setException(boom);
        Task canceled = new Task();
        Task afterCancel = onSuccess(canceled, queue, never);
        canceled.trySetCanceled();
        drain();
        assertSame(boom, afterFailure.getException());
        assertTrue(afterCancel.isCanceled());
    }

    @Test
    public void runnableModes0To3() {
        // Mode 0: a Callable into a task; an Error becomes a RuntimeException.
        assertEquals("done", call(() -> "done").getResult());
        IOException io = new IOException("io");
        assertSame(io, call(() -> {
            throw io;
        }).getException());
        AssertionError error = new AssertionError("error");
        Exception wrapped = call(() -> {
            throw error;
        }).getException();
        assertEquals(RuntimeException.class, wrapped.getClass());
        assertSame(error, wrapped.getCause());

        // Mode 1: the put-off audience request.
        List<Object> seen = new ArrayList<>();
        AudienceClient.Listener listener = audiences -> {
        };
        Map<String, String> params = Collections.singletonMap("k", "v");
        // The static audienceClient hook records what the request forwards, and it is cleared
        // right after the run.
        LocationRequest.audienceClient = (context, location, p, l) -> seen.addAll(Arrays.asList(context, location, p, l));
        Location location = new Location("gps");
        new TaskRunnable(new LocationRequest(app, params, listener), location).run();
        LocationRequest.audienceClient = null;
        // Mode 1 forwards the request's context, params and listener, together with the given
        // location, to the audience client.
        assertEquals(Arrays.asList(app, location, params, listener), seen);

        // Mode 3: the event reaches each handler of its dispatcher, on the dispatcher's executor.
        EventDispatcher dispatcher = new EventDispatcher(queue);
        dispatcher.handlers.add(event -> calls.add("first " + event.name));
        dispatcher.handlers.add(event -> calls.add("second " + event.name));
        dispatcher.onEvent(new EventPayload("opened", Collections.emptyMap()));
        // Nothing runs until the dispatcher's queued work is drained; then the handlers fire in
        // the order they were added.
        assertTrue(calls.isEmpty());
        assertEquals(Arrays.asList("first opened", "second opened"), drain());
    }

    @Test
    public void runnableMode2RefreshesTheAdvertisingIdAndFetchesTheLocation() {
        // Seeds a stored advertising id with a disabled flag, and clears any location left from an
        // earlier run.
        CommonUtils.getPreferences(app).edit().putString("GLAdvertIdString", "stored")
                .putBoolean("GLAdvertIdEnabledBoolean", false).commit();
        CommonUtils.lastLocation = null;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(59.3);
        last.setLongitude(18.1);
        last.setAccuracy(12f);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);

        // No Play services here: the stored id and flag stay; location mode off fetches nothing.
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 0);
        new TaskRunnable(null, 2, app).run();
        assertEquals("stored", CommonUtils.advertisingId);
        assertFalse(CommonUtils.advertisingEnabled);
        // Location mode 0 leaves lastLocation null even though GPS has a last known location.
        assertNull(CommonUtils.lastLocation);

        // A given id wins over the stored one; location mode on keeps the last known location.
        CommonUtils.getPreferences(app).edit().remove("GLAdvertIdEnabledBoolean").commit();
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        new TaskRunnable("given", 2, app).run();
        // With the stored flag removed, the passed id is used and advertising reads as enabled.
        assertEquals("given", CommonUtils.advertisingId);
        assertTrue(CommonUtils.advertisingEnabled);
        // Location mode 3 copies the last known fix as latitude, longitude and accuracy.
        assertEquals(59.3, CommonUtils.lastLocation.first);
        assertEquals(18.1, CommonUtils.lastLocation.second);
        assertEquals(12f, CommonUtils.lastLocation.third);
    }
}
