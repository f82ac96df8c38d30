// Stand-in for the ads SDK's content shingle (com.google.android.gms.internal.ads): ordered by weight,
// then hash, so a priority queue's head is the lightest.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class w9_2 implements Comparable<w9_2> {
    public final long a;
    public final String b;
    public final int c;

    public w9_2(int weight, long hash, String shingle) {
        c = weight;
        a = hash;
        b = shingle;
    }

    @Override
    public int compareTo(w9_2 other) {
        int byWeight = Integer.compare(c, other.c);
        return byWeight != 0 ? byWeight : Long.compare(a, other.a);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof w9_2)) {
            return false;
        }
        w9_2 other = (w9_2) o;
        return a == other.a && c == other.c && b.equals(other.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
