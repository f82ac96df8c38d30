package coroutine.flow;

import flows.FlowCollector;

// Hands each collected value back to the source for the flow lambda with the given index.
public final class FlowSourceCollector implements FlowCollector {
    public final FlowSource source;

    public FlowSourceCollector(FlowSource source, int index) {
        this.source = source;
    }

    @Override
    public void emit(Object value) {
        source.received.add(value);
    }
}
