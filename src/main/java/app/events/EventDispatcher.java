package app.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.payload.EventPayload;
import app.tasks.TaskRunnable;

/**
 * Takes events on any thread and delivers each, on its executor, to every registered handler in
 * order.
 */
public final class EventDispatcher implements EventHandler {
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public final Executor executor;

    public EventDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void onEvent(EventPayload event) {
        executor.execute(new TaskRunnable(this, 3, event));
    }

    public void handle(EventPayload event) {
        for (EventHandler handler : handlers) {
            handler.onEvent(event);
        }
    }
}
