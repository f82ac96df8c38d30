// Stand-in for the Compose runtime's restart scope (runtime): holds the block that reruns a composable; invalidating recomposes.
package runtime;

import functions.Lambda2;

public final class RecomposeScope {
    public final ComposerImpl composer;
    public Lambda2 block;

    public RecomposeScope(ComposerImpl composer) {
        this.composer = composer;
    }

    public void invalidate() {
        composer.invalidate();
    }
}
