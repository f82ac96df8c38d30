package brush;

import supplier.Supplier;

// Supplies the brush it wraps, as the fallback of Brush.transform.
public final class BrushWrapper implements Supplier {
    public final Brush brush;

    public BrushWrapper(Brush brush) {
        this.brush = brush;
    }

    @Override
    public Object get() {
        return brush;
    }
}
