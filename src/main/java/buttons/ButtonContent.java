/*
 * Composable label content for a page button: when invoked, it resolves the button's text resource
 * through the composer and draws it as text.
 */
package buttons;

import functions.Lambda3;

import intro.PageButton;

import material.Texts;

import runtime.Composer;

/** A page button's label. */
public final class ButtonContent implements Lambda3 {
    public final PageButton action;

    public ButtonContent(int kind, PageButton action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The mask 131070 has bits 1 to 16 set, which marks every parameter after the text as
        // defaulted under Compose's default-mask convention.
        Texts.text(Texts.stringResource(action.text, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, c, 0, 0, 131070);
        return null;
    }
}
