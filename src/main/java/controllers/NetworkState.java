package controllers;

/**
 * The active network: connected at all, metered, and not roaming.
 */
public record NetworkState(boolean connected, boolean metered, boolean notRoaming) {
}
