// Stand-in for Firebase's common component registrar (com.google.firebase): makes a value safe for a library version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(final String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
