package flows;

// A flow handed on unchanged to its collectors.
public final class WrappedFlow implements Flow {
    public final int kind;
    public final Flow source;

    public WrappedFlow(int kind, Flow source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void collect(FlowCollector collector) {
        source.collect(collector);
    }
}
