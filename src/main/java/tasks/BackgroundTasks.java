package tasks;

import android.content.Context;

import app.tasks.TaskRunnable;

public final class BackgroundTasks {
    /**
     * Refreshes the stored advertising id and flag in the background.
     */
    public static void start(Context context) {
        TaskDispatchers.background.execute(new TaskRunnable(null, 2, context));
    }
}
