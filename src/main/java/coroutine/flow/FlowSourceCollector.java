package coroutine.flow;

import flows.FlowCollector;

// Hands each collected value back to the source for the flow lambda with the given index.
public final class FlowSourceCollector implements FlowCollector {
    public final FlowSource source;
    public final int index;

    public FlowSourceCollector(FlowSource source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public void emit(Object value) {
        source.received.add(value);
    }
}
