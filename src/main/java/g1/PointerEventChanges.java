package g1;

import java.util.Map;

// The changes of one pointer input event, by pointer id, with the event.
public final class PointerEventChanges {
    public PointerEventChanges(final Map changes, final PointerInputEvent event) {
    }
}
