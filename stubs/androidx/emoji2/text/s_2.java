// Stand-in for emoji2's emoji processing callback (androidx.emoji2.text): handles a matched span, then gives its result.
package androidx.emoji2.text;

public interface s_2 {
    boolean c(CharSequence charSequence, int start, int end, z_2 rasterizer);

    Object a();
}
