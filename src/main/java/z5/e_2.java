package z5;

import app.util.CommonUtils;

/**
 * A Play services API: its name, the builder of its client and its client key.
 */
public final class e_2 {
    public final String name;

    public final CommonUtils builder;

    public final d_2 key;

    public e_2(String name, CommonUtils builder, d_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
