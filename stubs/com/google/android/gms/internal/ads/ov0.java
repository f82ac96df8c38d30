// Stand-in for the ads SDK's ordering (com.google.android.gms.internal.ads): hands on to a Guava Ordering.
package com.google.android.gms.internal.ads;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class ov0 implements Comparator<Object> {
    public final Ordering<Object> ordering;

    public ov0(Ordering<Object> ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        return this.ordering.compare(left, right);
    }

    /** The reverse of this ordering. */
    public ov0 a() {
        return new ov0(this.ordering.reverse());
    }
}
