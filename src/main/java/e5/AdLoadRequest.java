package e5;

import adclient.AdRequestInfo;

// An ad request and its targeting a.
public final class AdLoadRequest {
    public final AdRequestInfo a;

    public AdLoadRequest(final AdRequestInfo info) {
        this.a = info;
    }
}
