// Stand-in for the Compose runtime's SkippableUpdater (runtime): hands the composer to a node's modifier materializer.
package runtime;

public final class SkippableUpdater {
    public final ComposerImpl composer;

    public SkippableUpdater(ComposerImpl composer) {
        this.composer = composer;
    }
}
