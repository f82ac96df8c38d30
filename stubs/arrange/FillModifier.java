// Stand-in for Compose foundation's FillModifier (arrange): fills a fraction of the space in one or both directions.
package arrange;

import functions.Lambda1;

import modifier.Modifier;

public class FillModifier implements Modifier {
    public final int direction;
    public final float fraction;
    public final Lambda1 inspector;

    public FillModifier(int direction, float fraction, Lambda1 inspector) {
        this.direction = direction;
        this.fraction = fraction;
        this.inspector = inspector;
    }
}
