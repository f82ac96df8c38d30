package g1;

import java.util.List;

// A pointer input event: the g1.PointerInputEventData data of each pointer.
public final class PointerInputEvent {
    public final List pointers;

    public PointerInputEvent(final List changes) {
        this.pointers = changes;
    }
}
