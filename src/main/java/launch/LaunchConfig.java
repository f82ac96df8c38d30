package launch;

import common.ValueHolder;

import webview.LaunchMode;

/**
 * The launch mode picked at app start and the browser (package, version) that hosts the TWA.
 */
public final class LaunchConfig {
    public final LaunchMode mode;
    public final ValueHolder provider;

    public LaunchConfig(LaunchMode mode, int kind, ValueHolder provider) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public String toString() {
        return provider == null ? "mode=" + mode
                : "mode=" + mode + "&provider=" + provider.first + "&version=" + provider.second;
    }
}
