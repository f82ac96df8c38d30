package b6;

import client.ClientSettings;

/**
 * The settings a Play services client is built with.
 */
public class ServiceClientSettings extends ClientSettings {
}
