package support;

import flows.Flow;

import kotlinx.coroutines.flow.i_2;

public final class FlowAdapters {
    // The flow without values equal to the one before.
    public static Flow adapt(Flow flow) {
        return collector -> flow.collect(new i_2(new ValueHolder(), 1, collector));
    }
}
