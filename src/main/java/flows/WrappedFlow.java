package flows;

// A flow handed on unchanged to its collectors.
public final class WrappedFlow implements Flow {
    public final Flow source;

    public WrappedFlow(int kind, Flow source) {
        this.source = source;
    }

    @Override
    public void collect(FlowCollector collector) {
        source.collect(collector);
    }
}
