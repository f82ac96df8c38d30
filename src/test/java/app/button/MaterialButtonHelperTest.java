/*
 * Checks how MaterialButtonHelper builds and updates a button background. That background is a
 * RippleDrawable whose first layer is an InsetDrawable around two MaterialShapeDrawables, a
 * surface layer under the tinted fill. Tests set the helper's public fields first, and
 * updateBackground builds the tree from them. Later calls to updateInsets, updateShapeAppearance
 * and updateTintColors change that same tree. The second test checks how ElevationOverlayProvider
 * blends elevation into the fill colour under the app theme and under a theme without the overlay
 * attributes.
 */
package app.button;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.*;
import android.view.ContextThemeWrapper;

import java.util.Arrays;

import com.google.android.material.button.MaterialButton;

import l7.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import se.promedia.AT.R;

import ui.elevation.ElevationOverlayProvider;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    /**
     * The surface colour the app theme gives the overlay provider, as the second test asserts.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Context themed = new ContextThemeWrapper(app, R.style.AppTheme);

    private static ShapeAppearanceModel model(float topLeft, float bottomLeft, float topRight, float bottomRight) {
        return new ShapeAppearanceModel(new CornerSizes(new FixedCornerSize(topLeft), new FixedCornerSize(bottomLeft), new FixedCornerSize(topRight), new FixedCornerSize(bottomRight)));
    }

    /**
     * Returns the padding of the ripple's first layer, which the tests compare against the
     * helper's inset fields.
     */
    private static Rect insets(MaterialButton button) {
        Rect padding = new Rect();
        ((RippleDrawable) button.getBackground()).getDrawable(0).getPadding(padding);
        return padding;
    }

    @Test
    public void backgroundIsInsetSurfaceUnderBackgroundInRipple() {
        MaterialButton button = new MaterialButton(themed);
        ShapeAppearanceModel shape = model(1, 2, 3, 4);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, shape);
        ColorStateList stroke = ColorStateList.valueOf(0xFF00FF00);
        ColorStateList ripple = ColorStateList.valueOf(0x4000FF00);
        helper.backgroundTint = ColorStateList.valueOf(0xFF112233);
        helper.strokeWidth = 3;
        helper.strokeColor = stroke;
        helper.rippleColor = ripple;
        helper.elevation = 6;
        helper.insetLeft = 1;
        helper.insetRight = 2;
        helper.insetTop = helper.insetBottom = 6;
        // Nothing to change before the first build.
        helper.updateShapeAppearance(shape);
        helper.updateTintColors();
        // No layers exist before updateBackground, so the getter returns null.
        assertNull(helper.getGradientLayer(false));
        helper.updateBackground();

        RippleDrawable background = (RippleDrawable) button.getBackground();
        // The ripple colour is read from the drawable's internal state field by reflection.
        assertEquals(ripple, ReflectionHelpers.getField(ReflectionHelpers.getField(background, "mState"), "mColor"));
        // Inset fields left 1, top 6, right 2, bottom 6 appear as Rect(left, top, right, bottom).
        assertEquals(new Rect(1, 6, 2, 6), insets(button));
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) background.getDrawable(0)).getDrawable();
        MaterialShapeDrawable surface = (MaterialShapeDrawable) layers.getDrawable(0);
        MaterialShapeDrawable fill = (MaterialShapeDrawable) layers.getDrawable(1);
        assertSame(surface, helper.getGradientLayer(true));
        assertSame(fill, helper.getGradientLayer(false));
        assertSame(background.getDrawable(1), helper.getInnerLayer());
        // The OR of the two ints is 0 only when both are 0, so the surface layer starts with a
        // transparent fill and a transparent stroke.
        assertEquals(0, surface.getFillColor() | surface.drawableState.strokeColor.getDefaultColor());
        assertEquals(0xFF112233, fill.getFillColor());
        // Stroke colour, stroke width and elevation on the fill come straight from the helper
        // fields set above.
        assertSame(stroke, fill.drawableState.strokeColor);
        assertEquals(3f, fill.drawableState.strokeWidth, 0f);
        assertEquals(6f, fill.drawableState.elevation, 0f);
        // CornerSizes keeps its argument order: top-left, bottom-left, top-right, bottom-right.
        CornerSizes corners = fill.drawableState.shapeAppearanceModel.corners;
        assertEquals(Arrays.asList(1f, 2f, 3f, 4f), Arrays.asList(((FixedCornerSize) corners.topLeftCorner).size,
                ((FixedCornerSize) corners.bottomLeftCorner).size, ((FixedCornerSize) corners.topRightCorner).size, ((FixedCornerSize) corners.bottomRightCorner).size));

        // Insets move the padding by their change; the content stays put.
        button.setPadding(0, 10, 0, 10);
        // From padding 10/10 and insets 6/6, moving to 4/2 shifts each padding by the change: top
        // 10 + (4 − 6) = 8, bottom 10 + (2 − 6) = 6.
        helper.updateInsets(4, 2);
        assertEquals(8, button.getPaddingTop());
        assertEquals(6, button.getPaddingBottom());
        assertEquals(new Rect(1, 4, 2, 2), insets(button));
        // With isUpdating set, updateInsets(0, 0) leaves the drawable's insets as they were but
        // still moves the top padding: 8 + (0 − 4) = 4.
        helper.isUpdating = true;
        helper.updateInsets(0, 0);
        assertEquals(new Rect(1, 4, 2, 2), insets(button));
        assertEquals(4, button.getPaddingTop());

        // Shape and colours change the layers in place.
        background = (RippleDrawable) button.getBackground();
        surface = helper.getGradientLayer(true);
        ShapeAppearanceModel round = model(8, 8, 8, 8);
        helper.updateShapeAppearance(round);
        // The same RippleDrawable instance remains, so no rebuild took place.
        assertSame(background, button.getBackground());
        assertSame(round, helper.getGradientLayer(false).drawableState.shapeAppearanceModel);
        assertSame(round, surface.drawableState.shapeAppearanceModel);
        // The fill, the surface and the ripple's second layer all share the one model instance.
        assertSame(round, ((MaterialShapeDrawable) helper.getInnerLayer()).drawableState.shapeAppearanceModel);
        helper.strokeWidth = 5;
        helper.strokeColor = ColorStateList.valueOf(0xFF0000FF);
        // With useSurfaceColor on, the surface layer's stroke turns from transparent to white,
        // while the fill takes the new width and colour.
        helper.useSurfaceColor = true;
        helper.updateTintColors();
        assertEquals(5f, helper.getGradientLayer(false).drawableState.strokeWidth, 0f);
        assertEquals(0xFF0000FF, helper.getGradientLayer(false).drawableState.strokeColor.getDefaultColor());
        assertEquals(WHITE, surface.drawableState.strokeColor.getDefaultColor());
    }

    @Test
    public void elevationOverlayIsBlendedOverTheThemeSurface() {
        ElevationOverlayProvider overlay = new ElevationOverlayProvider(themed);
        // Under AppTheme the provider is enabled and its surface colour is white.
        assertTrue(overlay.enabled);
        assertEquals(WHITE, overlay.surfaceColor);

        MaterialButton button = new MaterialButton(themed);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, model(0, 0, 0, 0));
        helper.backgroundTint = ColorStateList.valueOf(WHITE);
        // 8 dp turned into pixels with the display density, which the overlay then reads as
        // elevation.
        helper.elevation = Math.round(8 * overlay.displayDensity);
        helper.updateBackground();
        MaterialShapeDrawable fill = helper.getGradientLayer(false);
        // 8 dp: overlay alpha round(255 * (4.5 ln 9 + 2) / 100) = 30, accent at alpha 5 over it.
        assertEquals(0xFFDCDDDE, fill.getFillColor());
        // The tint's alpha carries through: half-transparent white gives the same blended RGB at
        // alpha 0x80.
        fill.setTintList(ColorStateList.valueOf(0x80FFFFFF));
        assertEquals(0x80DCDDDE, fill.getFillColor());
        // A tint other than the surface colour comes back unblended.
        fill.setTintList(ColorStateList.valueOf(0xFF112233));
        assertEquals(0xFF112233, fill.getFillColor());
        fill.setTintList(ColorStateList.valueOf(WHITE));
        // At elevation 0 no overlay is applied.
        fill.setElevation(0);
        assertEquals(WHITE, fill.getFillColor());

        // A theme without the overlay attributes leaves every colour as it is.
        ContextThemeWrapper plain = new ContextThemeWrapper(app, android.R.style.Theme_Material);
        ElevationOverlayProvider none = new ElevationOverlayProvider(plain);
        assertFalse(none.enabled);
        // All three colours are expected to be 0 when the theme lacks the attributes, and the test
        // checks this through their sum.
        assertEquals(0, none.overlayColor + none.overlayAccentColor + none.surfaceColor);
        // After re-initialising the fill from the plain theme, even elevation 80 leaves white
        // unchanged.
        fill.initializeElevationOverlay(plain);
        fill.setElevation(80);
        assertEquals(WHITE, fill.getFillColor());
    }
}
