package app.access;

import app.core.MultiAdapter;

/**
 * The provider used from API 26; the adapter adds no extra data to nodes, so it behaves as the base.
 */
public class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(MultiAdapter compat) {
        super(compat);
    }
}
