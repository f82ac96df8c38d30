package jsonadapters;

import com.google.gson.internal.bind.TypeAdapters;

import jsontypes.TypeKey;

public final class Adapters {
    /** Gson's own Integer adapter. */
    public static final AdapterFactory defaultFactory = new AdapterFactory(new TypeKey(Integer.class), TypeAdapters.INTEGER, 2);

    private Adapters() {
    }
}
