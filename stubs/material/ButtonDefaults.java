// Stand-in for Compose Material's Button and ButtonDefaults (material): a Button becomes an android.widget.Button in
// the ComposeView; its click runs onClick and the texts its content composes become its label.
package material;

import android.widget.Button;

import androidx.compose.ui.graphics.a_2;

import functions.Lambda0;
import functions.Lambda3;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerImpl;

public final class ButtonDefaults {
    private static final long WHITE = a_2.b(0xFFFFFFFF);

    private ButtonDefaults() {
    }

    /** Bit 0 of defaults leaves the background to the theme's primary colour; the content is white. */
    public static ButtonColors colors(long background, Composer composer, int changed, int defaults) {
        long resolved = (defaults & 1) != 0 ? ((Colors) ((ComposerImpl) composer).consume(ColorsLocal.local)).primary() : background;
        return new ButtonColors(resolved, WHITE);
    }

    /** Parameters: onClick, modifier, enabled, interactionSource, elevation, shape, colors, contentPadding, content. */
    public static void button(Lambda0 onClick, Modifier modifier, boolean enabled, Object interactionSource, Object elevation, Object shape,
            ButtonColors colors, Object contentPadding, Lambda3 content, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-2116133464);
        Button button = new Button(c.applier.host.getContext());
        button.setEnabled((defaults & 4) != 0 || enabled);
        if (colors != null) {
            button.setBackgroundColor(a_2.m(colors.background));
            button.setTextColor(a_2.m(colors.content));
        }
        button.setOnClickListener(view -> onClick.invoke());
        c.applier.addView(button);
        Button outer = c.applier.textTarget;
        c.applier.textTarget = button;
        content.invoke(null, c, 0);
        c.applier.textTarget = outer;
        c.endRestartGroup();
    }
}
