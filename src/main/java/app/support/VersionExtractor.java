package app.support;

// Picks which device or app property SdkInfoRegistrar's kind 0 reads.
public interface VersionExtractor {
}
