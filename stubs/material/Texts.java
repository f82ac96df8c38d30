// Stand-in for Compose Material's Text and Compose UI's stringResource (material): a text becomes a TextView in the
// ComposeView, or the label of the button whose content is composing.
package material;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.p0_2;

import font.FontWeight;

import functions.Lambda1;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerImpl;

import textstyle.TextAlign;

public final class Texts {
    private Texts() {
    }

    public static String stringResource(int resId, Composer composer) {
        return ((Context) ((ComposerImpl) composer).consume(p0_2.b)).getString(resId);
    }

    /**
     * Parameters as Material's Text: text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, then the
     * composer and its masks. A fontWeight of 700 or more shows bold; textAlign 3 centres.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Lambda1 onTextLayout, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Button target = c.applier.textTarget;
        if (target != null) {
            target.setText(target.getText().toString() + text);
            return;
        }
        TextView view = new TextView(c.applier.host.getContext());
        view.setText(text);
        if (fontWeight != null && ((FontWeight) fontWeight).weight >= 700) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (textAlign != null && textAlign.value == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        c.applier.addView(view);
    }
}
