package appmode;

import webview.LaunchMode;

/**
 * The launch modes as seen by the settings screen; the same constants as LaunchMode.
 */
public interface AppMode {
    AppMode TWA = LaunchMode.TWA;
    AppMode FALLBACK = LaunchMode.FALLBACK;
}
