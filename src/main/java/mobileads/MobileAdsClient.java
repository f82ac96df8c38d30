package mobileads;

import android.content.Context;

/**
 * The ads client of the process, made for the context it was asked for with.
 */
public final class MobileAdsClient {
    public MobileAdsClient(Context context) {
    }
}
