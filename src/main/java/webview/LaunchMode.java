/*
 * Enum of the app's launch modes, usable wherever an AppMode is expected.
 */
package webview;

import appmode.AppMode;

public enum LaunchMode implements AppMode {
    TWA,
    FALLBACK
}
