/*
 * Helpers over untyped lists: one maps each element and drops null results, the other reads the
 * first element.
 */
package sequences;

import functions.Lambda1;

import java.util.ArrayList;
import java.util.List;

public final class SequenceOperations {
    private SequenceOperations() {
    }

    public static List<Object> mapNotNull(List<Object> items, Lambda1 transform) {
        List<Object> result = new ArrayList<>();
        for (Object item : items) {
            Object mapped = transform.invoke(item);
            // Input order is kept, and the result can be shorter than the input.
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    public static Object firstOrNull(List<Object> items) {
        // An empty list and a null first element both give null.
        return items.isEmpty() ? null : items.get(0);
    }
}
