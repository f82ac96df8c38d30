package common;

import android.widget.ImageView;

import graphics.ColorFilterWrapper;
import graphics.Painter;
import graphics.Shape;

import io.sentry.hints.h_2;

import functions.Lambda2;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.SnapshotState;

/**
 * The base of a shape's corner drawing (RoundedCorner, CutCorner), and the shared helpers of the
 * composable code: clamping, the node updater, images and remembered state.
 */
public class CornerTreatment {
    public static final Shape rectangleShape = new Shape(0);

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Hands value to the current node through setter when the node is new or the value changed. */
    public static void updaterSet(Composer composer, Object value, Lambda2 setter) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.inserting || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            setter.invoke(c.currentNode(), value);
        }
    }

    /** A state remembered once and set to the latest value on every composition. */
    public static SnapshotState rememberUpdated(Object value, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-492369756);
        Object state = c.rememberedValue();
        if (state == h_2.K) {
            state = new SnapshotState(value);
            c.updateRememberedValue(state);
        }
        c.end(false);
        ((SnapshotState) state).setValue(value);
        return (SnapshotState) state;
    }

    /**
     * Parameters as foundation's Image: painter, contentDescription, modifier, alignment,
     * contentScale, alpha, colorFilter, then the composer and its masks. It becomes an ImageView.
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
            float alpha, ColorFilterWrapper colorFilter, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ImageView view = new ImageView(c.applier.host.getContext());
        view.setImageResource(painter.resId);
        view.setContentDescription(contentDescription);
        view.setAlpha((defaults & 32) != 0 ? 1f : alpha);
        if (colorFilter != null) {
            view.setColorFilter(colorFilter.filter);
        }
        c.applier.addView(view);
    }
}
