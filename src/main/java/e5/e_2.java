package e5;

import adclient.AdRequestInfo;

// An ad request and its targeting a.
public final class e_2 {
    public final AdRequestInfo a;

    public e_2(final AdRequestInfo info) {
        this.a = info;
    }
}
