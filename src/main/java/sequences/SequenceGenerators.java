/*
 * Builds a list by feeding each element back into the function, so the seed comes first; a null
 * seed gives an empty list.
 */
package sequences;

import functions.Lambda1;

import java.util.ArrayList;
import java.util.List;

public final class SequenceGenerators {
    private SequenceGenerators() {
    }

    /** seed, next(seed), next(next(seed)) ... up to the first null. */
    public static List<Object> generate(Object seed, Lambda1 next) {
        List<Object> items = new ArrayList<>();
        for (Object item = seed; item != null; item = next.invoke(item)) {
            items.add(item);
        }
        return items;
    }
}
