/*
 * Holds one shared BackgroundExecutor and one shared MainThreadExecutor, each created once when
 * this class is initialized.
 */
package app.tasks;

import app.executors.BackgroundExecutor;

public abstract class TaskExecutors {
    public static final BackgroundExecutor ioExecutor = new BackgroundExecutor();
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();
}
