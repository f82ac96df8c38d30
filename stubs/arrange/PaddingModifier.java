// Stand-in for Compose foundation's PaddingModifier (arrange): padding in dp.
package arrange;

import modifier.Modifier;

public final class PaddingModifier implements Modifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
