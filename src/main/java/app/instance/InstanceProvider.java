package app.instance;

import android.content.Context;

import mobileads.MobileAdsClient;

public final class InstanceProvider {

    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public MobileAdsClient instance  = null;

    /**
     * The client is created lazily once, under the INSTANCE monitor. The application context is
     * preferred, with the given context as a fallback. Later calls ignore their argument.
     */
    public static MobileAdsClient getInstance(Context context) {
        MobileAdsClient MobileAdsClient;
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                InstanceProvider InstanceProvider = INSTANCE;
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                InstanceProvider.instance = new MobileAdsClient(context);
            }
            MobileAdsClient = INSTANCE.instance;
        }
        return MobileAdsClient;
    }
}
