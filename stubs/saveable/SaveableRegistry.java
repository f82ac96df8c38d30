// Stand-in for Compose's SaveableStateRegistry (saveable): values restored under keys, and providers asked for values on save.
package saveable;

import functions.Lambda0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SaveableRegistry {
    private final Map<String, List<Object>> restored = new HashMap<>();
    private final Map<String, List<Lambda0>> providers = new HashMap<>();

    public SaveableRegistry(Map<String, List<Object>> restored) {
        if (restored != null) {
            this.restored.putAll(restored);
        }
    }

    /** The first value restored under key, taken out so that a second caller does not get it too. */
    public Object consume(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    /** Returns the action that unregisters the provider. */
    public Lambda0 registerProvider(String key, Lambda0 provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            List<Lambda0> list = providers.get(key);
            if (list != null) {
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
            return null;
        };
    }

    /** The values to restore from: what every provider gives now, without nulls. */
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> saved = new HashMap<>();
        for (Map.Entry<String, List<Lambda0>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Lambda0 provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null) {
                    values.add(value);
                }
            }
            if (!values.isEmpty()) {
                saved.put(entry.getKey(), values);
            }
        }
        return saved;
    }
}
