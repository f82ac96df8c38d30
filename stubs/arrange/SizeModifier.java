// Stand-in for Compose foundation's SizeModifier (arrange): minimum and maximum size in dp.
package arrange;

import modifier.Modifier;

public final class SizeModifier implements Modifier {
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight) {
    }
}
