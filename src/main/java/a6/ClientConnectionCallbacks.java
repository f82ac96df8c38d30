package a6;

import android.os.Bundle;

import callbacks.ConnectionCallbacks;

/**
 * Told when a Play services client connects or its connection is lost.
 */
public interface ClientConnectionCallbacks extends ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
