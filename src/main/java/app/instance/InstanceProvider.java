/*
 * Lazily creates one shared MobileAdsClient under a lock on INSTANCE, so concurrent first calls
 * build only one.
 */
package app.instance;

import android.content.Context;

import mobileads.MobileAdsClient;

public final class InstanceProvider {

    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public MobileAdsClient instance = null;

    public static MobileAdsClient getInstance(Context context) {
        MobileAdsClient client;
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                // The client keeps the application context when one exists; contexts passed on
                // later calls are ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                INSTANCE.instance = new MobileAdsClient(context);
            }
            client = INSTANCE.instance;
        }
        return client;
    }
}
