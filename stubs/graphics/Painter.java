// Stand-in for Compose UI's resource Painter (graphics): the drawable resource an image shows.
package graphics;

public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }
}
