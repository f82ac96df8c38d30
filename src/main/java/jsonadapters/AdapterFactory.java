package jsonadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import jsontypes.TypeKey;

/**
 * Gives its adapter for exactly the type of its key (kind 2), and nothing for other types.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final TypeKey key;
    public final TypeAdapter<?> adapter;

    public AdapterFactory(TypeKey key, TypeAdapter<?> adapter, int kind) {
        this.key = key;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return type.equals(this.key.token) ? (TypeAdapter<T>) this.adapter : null;
    }
}
