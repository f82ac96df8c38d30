package mobileads;

import android.content.Context;

/**
 * The ads client of the process, bound to the context it was made for.
 */
public final class MobileAdsClient {
    public final Context context;

    public MobileAdsClient(Context context) {
        this.context = context;
    }
}
