// Stand-in for Compose foundation's fillMaxSize modifier (arrange).
package arrange;

public final class FillSizeModifier extends FillModifier {
    public FillSizeModifier(float fraction) {
        super(2, fraction, null);
    }
}
