/*
 * Tests how coroutine contexts are built from StateElement, ErrorElement and Job, and the job
 * states a composition scope uses. The first test chains plus, get, fold, minusKey, equality and
 * toString over one context. The second checks that a child job follows its parent's cancellation,
 * then sets the shared job field's state to boxed values to see which ones count as active.
 */
package coroutines;

import static org.junit.Assert.*;

import app.util.CommonUtils;

import concurrency.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class CombinedContextTest {
    private final StateElement state = new StateElement("a");
    private final ErrorElement error = new ErrorElement(e -> { });
    private final Job job = new Job();

    @Test
    public void contextsAddFindRemoveAndCompareRegardlessOfOrder() {
        CoroutineContext context = state.plus(error).plus(job);
        assertSame(state, context.get(StateElement.KEY));
        assertSame(error, context.get(ErrorElement.KEY));
        assertSame(job, context.get(Job.KEY));
        // Fold visits the elements in the order they were added: state, error, then job.
        List<Object> folded = context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
        assertEquals(Arrays.asList(state, error, job), folded);
        // A two-element context prints as a bracketed, comma-separated list of its elements'
        // strings.
        assertEquals("[StateElement(a), Job{Active}]", state.plus(job).toString());

        // Same elements in another order are equal, with equal hashes.
        CoroutineContext reordered = job.plus(state).plus(error);
        assertEquals(context, reordered);
        assertEquals(context.hashCode(), reordered.hashCode());
        // A missing element, or a different Job instance under the same key, makes two contexts
        // unequal.
        assertNotEquals(context, state.plus(job));
        assertNotEquals(context, state.plus(error).plus(new Job()));

        // An element replaces the one with its key.
        StateElement b = new StateElement("b");
        CoroutineContext replaced = context.plus(b);
        assertSame(b, replaced.get(StateElement.KEY));
        assertEquals(b.plus(error).plus(job), replaced);
        // Adding the empty context returns the very same instance.
        assertSame(context, context.plus(EmptyCoroutineContext.INSTANCE));

        CoroutineContext withoutError = context.minusKey(ErrorElement.KEY);
        assertNull(withoutError.get(ErrorElement.KEY));
        assertEquals(state.plus(job), withoutError);
        // Removing keys until one element is left yields that element itself; removing the last
        // one yields EmptyCoroutineContext.
        assertSame(job, context.minusKey(StateElement.KEY).minusKey(ErrorElement.KEY));
        assertSame(EmptyCoroutineContext.INSTANCE, withoutError.minusKey(Job.KEY).minusKey(StateElement.KEY));
        // Removing a key that is not present returns the context unchanged.
        assertSame(withoutError, withoutError.minusKey(ErrorElement.KEY));
    }

    @Test
    public void compositionScopeGetsAnActiveChildJobThatItsParentCancels() {
        kotlinx.coroutines.internal.b_2 scope = CommonUtils.createCompositionScope(new ComposerImpl(null, null, null));
        Job scopeJob = scope.coroutineContext.get(Job.KEY);
        // The composition scope's context holds a ChildJob that is active from the start.
        assertTrue(scopeJob instanceof ChildJob && scopeJob.isActive());

        Job parent = new Job();
        ChildJob child = new ChildJob(parent);
        assertTrue(child.isActive());
        parent.cancel();
        assertFalse(child.isActive());
        // After the parent is cancelled, the child's state is CommonUtils.sealed, and a child
        // created under an already cancelled parent starts inactive.
        assertSame(CommonUtils.sealed, child.state);
        assertFalse(new ChildJob(parent).isActive());

        // A boxed state counts as its inner state; an empty box stays as it is.
        job.state = new StateBox(CommonUtils.emptyNew);
        assertFalse(job.isActive());
        job.state = new StateBox(CommonUtils.emptyActive);
        assertTrue(job.isActive());
        job.state = new StateBox(null);
        assertFalse(job.isActive());
    }
}
