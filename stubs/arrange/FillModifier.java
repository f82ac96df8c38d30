// Stand-in for Compose foundation's FillModifier (arrange): fills a fraction of the space in one or both directions.
package arrange;

import functions.Lambda1;

import modifier.Modifier;

public class FillModifier implements Modifier {
    public FillModifier(int direction, float fraction, Lambda1 inspector) {
    }
}
