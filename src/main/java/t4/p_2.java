package t4;

import java.util.List;

// A batch of log requests, sent as one JSON value.
public final class p_2 {
    public final List a;

    public p_2(final List requests) {
        this.a = requests;
    }
}
