// Stand-in for Play services' Feature (com.google.android.gms.common): a named API feature and its version.
package com.google.android.gms.common;

public final class Feature {
    public Feature(String name, long version) {
    }
}
