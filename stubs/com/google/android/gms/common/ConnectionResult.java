// Stand-in for Play services' connection result (com.google.android.gms.common): a status code.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(final int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return this.statusCode;
    }
}
