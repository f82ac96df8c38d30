// The app's completion task, merged into com.google.android.gms.internal.ads by the shrinker: kind 9 disconnects a remote asset cache's loader.
package com.google.android.gms.internal.ads;

import ads.cache.RemoteAssetCache;

public final class LoaderDisconnectTask implements Runnable {
    private final int kind;
    private final Object owner;

    public LoaderDisconnectTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind == 9) {
            ((ka) ((RemoteAssetCache) this.owner).loader).q();
        }
    }
}
