package coroutine.flow;

import java.util.ArrayList;
import java.util.List;

// An observable int state (such as a pager's current page) and the values its collectors received.
public class FlowSource {
    private int value;
    private final List<Runnable> listeners = new ArrayList<>();
    public final List<Object> received = new ArrayList<>();

    public FlowSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }
}
