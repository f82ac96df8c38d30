// Stand-in for the ads SDK's track selector orderings (com.google.android.gms.internal.ads): the format value order and no order.
package com.google.android.gms.internal.ads;

import com.google.common.collect.Ordering;

public final class nl1 {
    /** Integer format values in ascending order, an unknown value (-1) below every known one. */
    public static final ov0 j = new ov0(Ordering.from((Object first, Object second) -> {
        int left = (Integer) first;
        int right = (Integer) second;
        if (left == -1) {
            return right == -1 ? 0 : -1;
        }
        return right == -1 ? 1 : Integer.compare(left, right);
    }));
    /** Every pair compares equal. */
    public static final ov0 k = new ov0(Ordering.from((Object first, Object second) -> 0));

    private nl1() {
    }
}
