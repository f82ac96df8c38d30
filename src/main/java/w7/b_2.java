package w7;

// A registered component and its factory f.
public final class b_2 {
    public final e_2 f;

    public b_2(final e_2 factory) {
        this.f = factory;
    }
}
