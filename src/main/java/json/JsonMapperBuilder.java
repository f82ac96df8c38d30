/*
 * Collects adapter factories in a public list; build registers them into a new GsonBuilder in list
 * order and wraps the created Gson in a JsonMapper.
 */
package json;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;

/**
 * Builds a JsonMapper with extra adapter factories.
 */
public final class JsonMapperBuilder {
    public final ArrayList<TypeAdapterFactory> factories = new ArrayList<>();

    public JsonMapper build() {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory factory : this.factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        return new JsonMapper(builder.create());
    }
}
