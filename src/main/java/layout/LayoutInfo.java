package layout;

// A laid-out list's size along its scrolling axis.
public final class LayoutInfo {
    public final int extent;

    public LayoutInfo(int extent) {
        this.extent = extent;
    }

    public int extent() {
        return extent;
    }
}
