// Stand-in for Compose foundation's offset modifier (arrange): the offset is computed from the density when asked.
package arrange;

import functions.Lambda1;

import modifier.Modifier;

public final class OffsetModifier implements Modifier {
    public final Lambda1 offset;

    public OffsetModifier(Lambda1 offset) {
        this.offset = offset;
    }
}
