/*
 * Reads the active network into a NetworkState and follows it while tracking. The default network
 * callback and the CONNECTIVITY_ACTION receiver both ignore what they are handed and call
 * readState again. setState drops a state that equals the last one, so a change reported by both
 * sources reaches the controllers once when the two reads agree.
 */
package controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import executors.TaskExecutor;

/**
 * Follows the active network (NetworkState) through ConnectivityManager's default network callback
 * and the connectivity broadcast.
 */
public final class NetworkStateTracker extends ConstraintTracker {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            setState(readState());
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readState());
        }

        @Override
        public void onLost(Network network) {
            setState(readState());
        }
    };
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(readState());
        }
    };

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // this.context is the application context set by the superclass, so the manager is not
        // held through an activity.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object readState() {
        // With no active network, info is null, which gives NetworkState(false, metered, false):
        // not connected and counted as roaming.
        NetworkInfo info = this.connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Metered comes from isActiveNetworkMetered, not from info, so it is read even when info
        // is null.
        return new NetworkState(connected, this.connectivityManager.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    public void startTracking() {
        // Both sources are registered here and removed together in stopTracking.
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // On API 33 and up the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, filter);
        }
    }

    @Override
    public void stopTracking() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        this.context.unregisterReceiver(this.receiver);
    }
}
