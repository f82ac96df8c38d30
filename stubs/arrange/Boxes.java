// Stand-in for Compose foundation's Box (arrange): a layout node with its modifier; it draws nothing.
package arrange;

import io.sentry.android.core.internal.util.a_2;

import modifier.Modifier;

import nodes.NodeSetters;

import runtime.Composer;
import runtime.ComposerImpl;

public final class Boxes {
    private Boxes() {
    }

    /**
     * Ignores the alignment and propagateMinConstraints. Compose returns a policy that applies
     * them.
     */
    public static MeasurePolicy measurePolicy(a_2 alignment, boolean propagateMinConstraints, Composer composer) {
        return new MeasurePolicy();
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1990474327);
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.factory);
        } else {
            c.useNode();
        }
        c.currentNode().modifier = modifier;
        c.end(true);
        c.end(false);
    }
}
