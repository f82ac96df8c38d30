package app.tasks;

import java.util.concurrent.Executor;

/**
 * The task as the Play services client API hands it out; Task is its implementation.
 */
public abstract class AbstractTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract AbstractTask addOnCompleteListener(Executor executor, TaskReadyListener listener);

    public abstract AbstractTask addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract AbstractTask addOnFailureListener(Executor executor, FailureListener listener);

    public abstract AbstractTask addOnCanceledListener(CancelListener listener);
}
