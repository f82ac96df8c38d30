package b6;

import client.ClientSettings;

/**
 * The settings a Play services client is built with.
 */
public class g_2 extends ClientSettings {
}
