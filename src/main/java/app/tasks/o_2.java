package app.tasks;

import java.util.concurrent.Executor;

/**
 * The task as the Play services client API hands it out; Task is its implementation.
 */
public abstract class o_2 {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract o_2 addOnCompleteListener(Executor executor, TaskReadyListener listener);

    public abstract o_2 addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract o_2 addOnFailureListener(Executor executor, FailureListener listener);

    public abstract o_2 addOnCanceledListener(CancelListener listener);
}
