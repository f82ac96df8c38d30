// Stand-in for Compose UI's layout helpers (androidx.compose.ui.layout): the modifier materializer sets a node's modifier.
package androidx.compose.ui.layout;

import functions.Lambda3;

import runtime.SkippableUpdater;

public final class a_2 {
    private a_2() {
    }

    public static Lambda3 h(Object modifier) {
        return (updater, composer, changed) -> {
            ((SkippableUpdater) updater).composer.currentNode().modifier = modifier;
            return null;
        };
    }
}
