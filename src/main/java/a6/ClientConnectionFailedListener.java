package a6;

import com.google.android.gms.common.ConnectionResult;

import callbacks.ConnectionFailedListener;

/**
 * Told when a Play services client fails to connect.
 */
public interface ClientConnectionFailedListener extends ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
