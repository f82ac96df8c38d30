package e5;

import adclient.AdRequestInfo;

// An ad request and its targeting.
public final class AdLoadRequest {
    public final AdRequestInfo info;

    public AdLoadRequest(final AdRequestInfo info) {
        this.info = info;
    }
}
