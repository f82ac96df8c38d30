// Stand-in for Compose foundation's fill inspector info (arrange): names the fill and its fraction.
package arrange;

import functions.Lambda1;

public final class FillInspector implements Lambda1 {
    public final int kind;
    public final float fraction;

    public FillInspector(int kind, float fraction) {
        this.kind = kind;
        this.fraction = fraction;
    }

    @Override
    public Object invoke(Object info) {
        return (kind == 0 ? "fillMaxHeight" : kind == 1 ? "fillMaxWidth" : "fillMaxSize") + "(" + fraction + ")";
    }
}
