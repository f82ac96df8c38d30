// The app's helpers, merged into com.google.android.gms.internal.ads by the shrinker: the panel cookie builder, the ad request parcel, the job key.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import java.net.HttpCookie;
import java.util.ArrayList;

public final class ij {
    // The key a job is found under in a coroutine context.
    public static final coroutines.Key<coroutines.Job> N = coroutines.Job.KEY;

    // A cookie with the given name, value, path and domain
    public static HttpCookie y(String name, String value, String path, String domain) {
        HttpCookie cookie = new HttpCookie(name, value);
        cookie.setPath(path);
        cookie.setDomain(domain);
        cookie.setVersion(0);
        return cookie;
    }

    // The request parcel of an ad load: the request's targeting and the app's package
    public static Bundle G(Context context, adclient.AdRequestInfo info) {
        Bundle request = new Bundle();
        request.putString("app_package", context.getPackageName());
        request.putStringArrayList("keywords", new ArrayList<>(info.keywords));
        request.putString("content_url", info.contentUrl);
        return request;
    }
}
