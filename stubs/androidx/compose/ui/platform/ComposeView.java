// Stand-in for Compose UI's ComposeView (androidx.compose.ui.platform): a vertical LinearLayout that runs its content
// through the ComposerImpl stand-in; texts, images and buttons become child views in order.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import coroutines.Extensions;

import functions.Lambda2;

import java.util.HashMap;
import java.util.Map;

import runtime.Applier;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

import saveable.SaveableLocals;
import saveable.SaveableRegistry;

import unit.LayoutDirection;

public class ComposeView extends LinearLayout {
    private final SaveableRegistry registry = new SaveableRegistry();
    private Lambda2 content;
    private ComposerImpl composer;

    public ComposeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The composition has no parent here; it runs on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content at once, replacing any earlier content. */
    public void setContent(Lambda2 content) {
        this.content = content;
        disposeComposition();
        createComposition();
    }

    public ComposerImpl getComposer() {
        return composer;
    }

    private void createComposition() {
        Map<CompositionLocal, Object> locals = new HashMap<>();
        Context context = getContext();
        locals.put(p0_2.b, context);
        locals.put(g1_2.e, Extensions.density(context));
        locals.put(g1_2.k, context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        locals.put(g1_2.p, new h2_2());
        locals.put(SaveableLocals.registry, registry);
        composer = new ComposerImpl(new Applier(this), locals, content);
        composer.compose();
    }

    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null && content != null) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
