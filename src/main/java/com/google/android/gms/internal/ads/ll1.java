/*
 * One shared comparator for ml1 items. It compares z with nl1.k, then A and z again with an
 * ordering chosen from the left item's flags.
 */
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class ll1 implements Comparator {
    public static final ll1 r = new ll1();

    @Override
    public final int compare(Object first, Object second) {
        ml1 left = (ml1) first;
        ml1 right = (ml1) second;
        ov0 ordering;
        // Only the left item's v and y choose nl1.j over nl1.j.a(), so swapping the arguments can
        // change which ordering is used.
        if (left.v && left.y) {
            ordering = nl1.j;
        } else {
            ordering = nl1.j.a();
        }
        return pu0.a.c(left.z, right.z, nl1.k).c(left.A, right.A, ordering).c(left.z, right.z, ordering).a();
    }
}
