package futures;

import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.yx0;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Future combinators, handed on to Guava's Futures.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future of function applied to input's value, run on executor; input's failure passes through. */
    public static ax0 transform(ax0 input, db0 function, Executor executor) {
        ax0 output = new ax0();
        output.f(Futures.transformAsync(input, function, executor));
        return output;
    }

    /** input's outcome, or a TimeoutException when it has none after timeout. */
    public static yx0 withTimeout(ax0 input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        yx0 output = new yx0();
        output.f(Futures.withTimeout(input, timeout, unit, scheduler));
        return output;
    }
}
