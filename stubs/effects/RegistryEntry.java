// Stand-in for Compose's rememberSaveable registration effect (effects): registers the value's saver with the registry
// and returns the action that unregisters it.
package effects;

import functions.Lambda1;

import runtime.SnapshotState;

import saveable.SaveableRegistry;
import saveable.Saver;

public final class RegistryEntry implements Lambda1 {
    public final SaveableRegistry registry;
    public final String key;
    public final SnapshotState saver;
    public final SnapshotState value;

    public RegistryEntry(SaveableRegistry registry, String key, SnapshotState saver, SnapshotState value, int kind) {
        this.registry = registry;
        this.key = key;
        this.saver = saver;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        return registry.registerProvider(key, () -> ((Saver) saver.getValue()).save.invoke(registry, value.getValue()));
    }
}
