/*
 * Exercises two flow lambdas that follow a FlowSource, and the numbered branches of MultiFunction,
 * each chosen by its constructor argument. Both lambdas start with a continuation that ignores its
 * result. The sources are then set repeatedly, and the test compares the values each source
 * recorded in received.
 */
package coroutine.flow;

import static org.junit.Assert.*;

import concurrency.*;

import java.util.*;

import kotlin.coroutines.*;

import layout.LayoutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLambdaTest {
    /**
     * Completion continuation with an empty context; the lambdas run with it, and anything passed
     * to resumeWith is discarded.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    @Test
    public void bothLambdasDeliverEachNewValueOfTheSource() {
        FlowSource collected = new FlowSource(1);
        FlowCollectLambdaKt.flowCollectLambda(collected, DONE);
        FlowSource emitted = new FlowSource(1);
        FlowEmitLambdaKt.flowEmitLambda(emitted, DONE);
        // Setting 2 twice records it once, while 1 after 3 is recorded again, so only consecutive
        // repeats are dropped; the starting value 1 comes first in both lists.
        for (int value : new int[]{2, 2, 3, 1}) {
            collected.setValue(value);
            emitted.setValue(value);
        }
        assertEquals(Arrays.asList(1, 2, 3, 1), collected.received);
        assertEquals(Arrays.asList(1, 2, 3, 1), emitted.received);
    }

    @Test
    public void multiFunctionKinds() {
        LayoutInfo layout = new LayoutInfo(120);
        // Kind 0 turns the layout's value into a float, 120 giving 120f; kind 2 returns
        // Float.MAX_VALUE for the same layout.
        assertEquals(120f, new MultiFunction(0).invoke(layout));
        assertEquals(7, ((FlowSource) new MultiFunction(1).invoke(Collections.singletonList(7))).getValue());
        assertEquals(Float.MAX_VALUE, new MultiFunction(2).invoke(layout));
        // Kind 3 gives true for null and false for a non-null argument.
        assertEquals(Arrays.asList(true, false), Arrays.asList(new MultiFunction(3).invoke(null), new MultiFunction(3).invoke(0)));
        assertEquals("line", new MultiFunction(4).invoke("line"));
        StateElement state = new StateElement(1);
        ErrorElement error = new ErrorElement(e -> { });
        // Kinds 5 and 6 each pass an element through only when it is of their own type, and
        // otherwise return null.
        assertSame(state, new MultiFunction(5).invoke(state));
        assertNull(new MultiFunction(5).invoke(error));
        assertSame(error, new MultiFunction(6).invoke(error));
        assertNull(new MultiFunction(6).invoke(state));
        assertSame(layout, new MultiFunction(7).invoke(layout));
        assertNull(new MultiFunction(8).invoke(layout));
        // Kind 9 gives two lowercase hex digits of the low byte: 255 gives ff, 256 gives 00, and a
        // long 10 gives 0a.
        assertEquals(Arrays.asList("ff", "00", "0a"), Arrays.asList(new MultiFunction(9).invoke(255),
                new MultiFunction(9).invoke(256), new MultiFunction(9).invoke(10L)));
    }
}
