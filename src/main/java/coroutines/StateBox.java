package coroutines;

// Wraps a job's incomplete state where a completed value could otherwise be mistaken for it.
public final class StateBox {
    public final Object state;

    public StateBox(Object state) {
        this.state = state;
    }
}
