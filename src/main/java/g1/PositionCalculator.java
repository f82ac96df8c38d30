package g1;

// Maps a position on the screen to a position in the layout.
public interface PositionCalculator {
    long screenToLocal(long screenPosition);
}
