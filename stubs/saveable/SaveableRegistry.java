// Stand-in for Compose's SaveableStateRegistry (saveable): the ComposeView saves no instance state here, so nothing
// is restored and registered providers are never asked for values.
package saveable;

import functions.Lambda0;

public final class SaveableRegistry {
    public Object consume(String key) {
        return null;
    }

    /** Returns the action that unregisters the provider. */
    public Lambda0 registerProvider(String key, Lambda0 provider) {
        return () -> null;
    }
}
