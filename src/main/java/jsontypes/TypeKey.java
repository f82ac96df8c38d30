package jsontypes;

import com.google.gson.reflect.TypeToken;

/**
 * The type an adapter is registered for.
 */
public final class TypeKey {
    public final TypeToken<?> token;

    public TypeKey(Class<?> type) {
        this.token = TypeToken.get(type);
    }
}
