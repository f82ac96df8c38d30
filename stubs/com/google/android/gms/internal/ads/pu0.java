// Stand-in for the ads SDK's comparison chain (com.google.android.gms.internal.ads): hands on to Guava's ComparisonChain.
package com.google.android.gms.internal.ads;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class pu0 {
    /** The start of a chain. */
    public static final pu0 a = new pu0(ComparisonChain.start());
    private final ComparisonChain chain;

    private pu0(ComparisonChain chain) {
        this.chain = chain;
    }

    /** Compares left with right by comparator unless an earlier comparison decided. */
    public <T> pu0 c(T left, T right, Comparator<? super T> comparator) {
        return new pu0(this.chain.compare(left, right, comparator));
    }

    /** The first non-zero comparison, or 0. */
    public int a() {
        return this.chain.result();
    }
}
