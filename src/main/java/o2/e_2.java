package o2;

// A font family resource: its font files.
public final class e_2 {
    public final f_2[] a;

    public e_2(final f_2[] entries) {
        this.a = entries;
    }
}
