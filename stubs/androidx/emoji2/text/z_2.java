// Stand-in for emoji2's typeface emoji rasterizer (androidx.emoji2.text): keeps its cache flags in c.
package androidx.emoji2.text;

public class z_2 {
    public int c;
}
