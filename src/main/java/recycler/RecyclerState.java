package recycler;

// The adapter's item count at the current layout pass.
public final class RecyclerState {
    public int itemCount;

    public RecyclerState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int itemCount() {
        return itemCount;
    }
}
