// Stand-in for Compose foundation's PaddingModifier (arrange): padding in dp.
package arrange;

import modifier.Modifier;

public final class PaddingModifier implements Modifier {
    public PaddingModifier(float start, float top, float end, float bottom) {
    }
}
