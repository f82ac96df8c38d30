package z5;

import app.util.CommonUtils;

/**
 * A Play services API: its name, the builder of its client and its client key.
 */
public final class Api {
    public final CommonUtils builder;

    public Api(String name, CommonUtils builder, ClientKey key) {
        this.builder = builder;
    }
}
