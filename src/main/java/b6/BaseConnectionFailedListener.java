package b6;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a Play services client fails to connect.
 */
public interface BaseConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
