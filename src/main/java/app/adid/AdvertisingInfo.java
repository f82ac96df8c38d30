package app.adid;

/**
 * The advertising id and whether the user limited ad tracking.
 */
public final class AdvertisingInfo {
    public final String id;

    public final boolean limitTracking;

    public AdvertisingInfo(String id, boolean limitTracking) {
        this.id = id;
        this.limitTracking = limitTracking;
    }
}
