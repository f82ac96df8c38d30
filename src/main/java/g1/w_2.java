package g1;

// Maps a position on the screen to a position in the layout.
public interface w_2 {
    long x(long screenPosition);
}
