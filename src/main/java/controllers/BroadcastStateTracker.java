/*
 * Reads and follows one Boolean device state for its kind: 0 charging, 1 battery not low, anything
 * else storage not low. readState takes the current value from the sticky intent that
 * registerReceiver returns when the receiver is null. startTracking registers receiver so that
 * later broadcasts pass through onBroadcast into setState. ConstraintTracker calls readState and
 * startTracking when its first controller joins and stopTracking when its last one leaves.
 */
package controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import executors.TaskExecutor;

/**
 * Follows a Boolean device state through Android's broadcasts, by kind (BatteryChargingController's
 * kinds): 0 charging, 1 battery not low, 4 storage not low.
 */
public final class BroadcastStateTracker extends ConstraintTracker {
    /** Below this charge fraction the battery is low. */
    public static final float BATTERY_LOW_THRESHOLD = 0.15f;
    private final int kind;
    /**
     * Forwards each matching broadcast to onBroadcast; setState then posts any real change to the
     * controllers on the main thread.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent);
        }
    };

    public BroadcastStateTracker(Context context, TaskExecutor taskExecutor, int kind) {
        super(context, taskExecutor);
        this.kind = kind;
    }

    /**
     * Builds a fresh filter on each call with only this kind's actions, so the receiver never
     * hears another kind's actions.
     */
    private IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        switch (this.kind) {
            case 0:
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                filter.addAction(BatteryManager.ACTION_CHARGING);
                filter.addAction(BatteryManager.ACTION_DISCHARGING);
                break;
            case 1:
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                filter.addAction(Intent.ACTION_BATTERY_OKAY);
                filter.addAction(Intent.ACTION_BATTERY_LOW);
                break;
            default:
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                break;
        }
        return filter;
    }

    @Override
    public Object readState() {
        switch (this.kind) {
            case 0: {
                // With a null receiver nothing is registered; the call only returns the last
                // sticky ACTION_BATTERY_CHANGED intent, and a null result reads as not charging.
                Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                return battery != null && isCharging(battery);
            }
            case 1: {
                Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                return battery != null && isBatteryNotLow(battery);
            }
            default: {
                // No sticky storage broadcast means storage has never been low.
                Intent storage = this.context.registerReceiver(null, filter());
                // When a sticky intent does come back, only ACTION_DEVICE_STORAGE_OK reads as not
                // low.
                return storage == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(storage.getAction());
            }
        }
    }

    private void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action leaves the state as it is.
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_BATTERY_CHANGED:
                // Only kinds 0 and 1 register this action, so the choice needs no storage case.
                setState(this.kind == 0 ? isCharging(intent) : isBatteryNotLow(intent));
                break;
            // These actions carry the state in the action itself, so no extras are read.
            case Intent.ACTION_POWER_CONNECTED:
            case BatteryManager.ACTION_CHARGING:
            case Intent.ACTION_BATTERY_OKAY:
            case Intent.ACTION_DEVICE_STORAGE_OK:
                setState(true);
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
            case BatteryManager.ACTION_DISCHARGING:
            case Intent.ACTION_BATTERY_LOW:
            case Intent.ACTION_DEVICE_STORAGE_LOW:
                setState(false);
                break;
            default:
                break;
        }
    }

    private static boolean isCharging(Intent battery) {
        // A missing status extra gives -1, which matches neither status, so the result is false;
        // BATTERY_STATUS_FULL also counts as charging.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private static boolean isBatteryNotLow(Intent battery) {
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Worked: level 20 of scale 100 gives 0.2, above 0.15, so not low; level 15 gives exactly
        // 0.15 and counts as low because the test is strict.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > BATTERY_LOW_THRESHOLD;
    }

    @Override
    public void startTracking() {
        // From API 33 the flag keeps the receiver closed to broadcasts from other apps, while
        // system broadcasts like these still arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, filter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, filter());
        }
    }

    @Override
    public void stopTracking() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call needs startTracking to have run first.
        this.context.unregisterReceiver(this.receiver);
    }
}
