/*
 * Tests WorkConstraintsTracker, which follows battery, storage and network state through
 * broadcasts and tells its listener which work ids have their constraints met. The helpers send
 * sticky battery or storage broadcasts, or set the shadow active network and then broadcast a
 * connectivity change. They idle the main looper each time, so receivers run before the
 * assertions. Every listener call is copied into told, letting the tests check the order of
 * reported id lists as states change. Tracking starts with replaceWorkSpecs and stops with reset.
 */
package work.constraints;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.*;
import android.os.*;

import java.util.*;

import executors.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkInfo;

import work.NetworkType;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final List<List<String>> told = new ArrayList<>();
    /**
     * Copies each reported list, so later changes to the list passed in cannot alter what was
     * recorded.
     */
    private final WorkConstraintsTracker tracker =
            new WorkConstraintsTracker(app, new TaskExecutor(), ids -> told.add(new ArrayList<>(ids)));

    private static WorkSpec spec(String id, NetworkType network) {
        WorkSpec spec = new WorkSpec(id);
        spec.requiredNetworkType = network;
        return spec;
    }

    private void send(Intent intent, boolean sticky) {
        if (sticky) {
            // Sticky broadcasts stay available to receivers registered later, so the battery and
            // storage states set before replaceWorkSpecs are still seen when tracking starts.
            app.sendStickyBroadcast(intent);
        } else {
            app.sendBroadcast(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void battery(int status, int level) {
        // With a scale of 100 the level is a percentage, e.g. level 15 means 15%.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100), true);
    }

    private void network(int type, boolean connected, boolean roaming) {
        // A disconnected network keeps the same type, so only the connected flag changes what the
        // tracker sees.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        info.setRoaming(roaming);
        shadowOf(cm).setActiveNetworkInfo(info);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION), false);
    }

    @Test
    public void listenerIsToldTheWorkWhoseConstraintsAreMet() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        network(ConnectivityManager.TYPE_WIFI, true, false);
        WorkSpec charging = new WorkSpec("c");
        charging.requiresCharging = true;
        tracker.replaceWorkSpecs(asList(charging, spec("n", NetworkType.CONNECTED),
                spec("u", NetworkType.UNMETERED), spec("free", NetworkType.NOT_REQUIRED)));
        // Three reports in order: none for charging while discharging, n for any connection, and u
        // for unmetered wifi; free, which needs nothing, appears in none of them.
        assertEquals(asList(emptyList(), asList("n"), asList("u")), told);

        // Power connected alone is enough for the charging work, without a new battery status.
        send(new Intent(Intent.ACTION_POWER_CONNECTED), false);
        assertEquals(asList("c"), told.get(told.size() - 1));

        told.clear();
        // Mobile is metered, so u loses its constraint and an empty list is reported for it, while
        // n stays met.
        network(ConnectivityManager.TYPE_MOBILE, true, false);
        assertTrue(told.contains(asList("n")) && told.contains(emptyList()));
        assertFalse(tracker.areConstraintsMet("u"));
        assertTrue(tracker.areConstraintsMet("n") && tracker.areConstraintsMet("c") && tracker.areConstraintsMet("free"));

        network(ConnectivityManager.TYPE_WIFI, false, false);
        assertFalse(tracker.areConstraintsMet("n"));
        told.clear();
        // One call reports which of the given ids are met: with no connection, n and u are held
        // back, while c and free pass.
        tracker.checkConstraints(new ArrayList<>(asList("n", "u", "c", "free")));
        assertEquals(asList(asList("c", "free")), told);

        // reset drops every id and stops following the device.
        tracker.reset();
        // After reset no id is held back, and no network callbacks remain registered.
        assertTrue(tracker.areConstraintsMet("n") && tracker.areConstraintsMet("u"));
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void batteryStorageRoamingAndMeteredStatesReachTheListener() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 10);
        send(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW), true);
        network(ConnectivityManager.TYPE_WIFI, true, true);
        WorkSpec low = new WorkSpec("b");
        low.requiresBatteryNotLow = true;
        WorkSpec storage = new WorkSpec("s");
        storage.requiresStorageNotLow = true;
        tracker.replaceWorkSpecs(asList(low, storage, spec("r", NetworkType.NOT_ROAMING)));
        // At 10% battery, low storage and a roaming network, each of the three trackers reports an
        // empty list.
        assertEquals(asList(emptyList(), emptyList(), emptyList()), told);

        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 16);
        send(new Intent(Intent.ACTION_DEVICE_STORAGE_OK), false);
        network(ConnectivityManager.TYPE_WIFI, true, false);
        // Going to 16% battery, storage OK and no roaming each frees one id, reported in that
        // order from the fourth report on.
        assertEquals(asList(asList("b"), asList("s"), asList("r")), told.subList(3, told.size()));

        // 15 % is low; an unknown status never is.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 15);
        battery(BatteryManager.BATTERY_STATUS_UNKNOWN, 5);
        // At 15% b is held back again; the unknown status frees it even at 5%, so an unknown
        // status is not counted as low.
        assertEquals(asList(emptyList(), asList("b")), told.subList(6, told.size()));

        // A new set replaces the old one: ids no longer listed are not held back. METERED work
        // waits for a connected metered network.
        network(ConnectivityManager.TYPE_WIFI, true, true);
        tracker.replaceWorkSpecs(asList(spec("m", NetworkType.METERED)));
        // r is no longer tracked after the replacement, so it counts as met even on a roaming
        // network.
        assertTrue(tracker.areConstraintsMet("r"));
        assertFalse(tracker.areConstraintsMet("m"));
        shadowOf(cm).setActiveNetworkInfo(null);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION), false);
        // With no active network the METERED work stays unmet; the connected mobile network below
        // then satisfies it.
        assertFalse(tracker.areConstraintsMet("m"));
        network(ConnectivityManager.TYPE_MOBILE, true, false);
        assertTrue(tracker.areConstraintsMet("m"));
    }
}
