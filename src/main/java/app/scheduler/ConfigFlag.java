/*
 * The device conditions a priority's scheduling can wait for; here only device idle.
 */
package app.scheduler;

public enum ConfigFlag {
    DEVICE_IDLE
}
