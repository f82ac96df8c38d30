package g1;

import java.util.Map;

// The changes of one pointer input event, by pointer id, with the event.
public final class d_2 {
    public d_2(final Map changes, final r_2 event) {
    }
}
