package z5;

import app.util.CommonUtils;

/**
 * A Play services API: its name, the builder of its client and its client key.
 */
public final class e_2 {
    public final CommonUtils builder;

    public e_2(String name, CommonUtils builder, d_2 key) {
        this.builder = builder;
    }
}
