/*
 * Checks view-level helpers in CommonUtils under Robolectric: summing ancestor elevation into a
 * shape drawable, switching canvas Z, choosing corner and edge treatments, reading integer and
 * interpolator theme attributes, parsing easing control points and the scrollbar math for a list.
 * The themed context applies R.style.AppTheme so attributes resolve, while the bare application
 * context leaves them unset; several cases depend on that difference.
 */
package app.util;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.*;

import drawable.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import recycler.*;

import se.promedia.AT.R;

import ui.elevation.ElevationOverlayProvider;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Context themed = new ContextThemeWrapper(app, R.style.AppTheme);

    @Test
    public void parentElevationSumsAncestorsOnlyWithOverlayEnabled() {
        FrameLayout outer = new FrameLayout(themed);
        FrameLayout inner = new FrameLayout(themed);
        View view = new View(themed);
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(4);
        inner.setElevation(6);
        view.setElevation(100);
        int[] updates = new int[1];
        // Counts updateZ calls to show when a new parent elevation is applied.
        ShapeDrawable drawable = new ShapeDrawable() {
            @Override
            public void updateZ() {
                updates[0]++;
                super.updateZ();
            }
        };
        drawable.drawableState.elevationOverlay = new ElevationOverlayProvider(themed);
        // Only ancestors count: 4 + 6 = 10, and the view's own 100 is left out.
        CommonUtils.setParentElevation(view, drawable);
        assertEquals(10f, drawable.drawableState.parentElevation, 0f);
        assertEquals(1, updates[0]);
        // An unchanged sum does not update z again.
        CommonUtils.setParentElevation(view, drawable);
        assertEquals(1, updates[0]);
        // An overlay provider built from the unthemed application turns the update off, so the
        // stored sum stays 10 even though the ancestors now add up to 4.
        drawable.drawableState.elevationOverlay = new ElevationOverlayProvider(app);
        inner.setElevation(0);
        CommonUtils.setParentElevation(view, drawable);
        assertEquals(10f, drawable.drawableState.parentElevation, 0f);
    }

    @Test
    public void canvasZAndShapeTreatments() {
        List<String> calls = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override public void enableZ() { calls.add("enable"); }
            @Override public void disableZ() { calls.add("disable"); }
        };
        CommonUtils.setZEnabled(canvas, true);
        CommonUtils.setZEnabled(canvas, false);
        assertEquals(Arrays.asList("enable", "disable"), calls);
        // Family 1 gives a cut corner; 0 and any other value, such as 7, give a rounded one.
        assertSame(RoundedCorner.class, CommonUtils.createCornerTreatment(0).getClass());
        assertSame(CutCorner.class, CommonUtils.createCornerTreatment(1).getClass());
        assertSame(RoundedCorner.class, CommonUtils.createCornerTreatment(7).getClass());
        assertNotNull(CommonUtils.createEdgeTreatment());
    }

    @Test
    public void themeValuesAndEasingControlPoints() {
        // The 250 comes from the platform theme's scrollbar fade duration.
        assertEquals(250, CommonUtils.resolveInt(themed, android.R.attr.scrollbarFadeDuration, -1));
        // A boolean is not a decimal integer; an unset attribute gives the default.
        assertEquals(-1, CommonUtils.resolveInt(themed, R.attr.elevationOverlayEnabled, -1));
        LinearInterpolator linear = new LinearInterpolator();
        // In the unthemed context the attribute is unset and the fallback is returned; in the
        // themed one it resolves to a color, which is not an interpolator, so the call throws.
        assertSame(linear, CommonUtils.resolveInterpolator(app, R.attr.colorSurface, linear));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.resolveInterpolator(themed, R.attr.colorSurface, linear));
        String[] points = {"0.4", "0", "1", "1.01", "-0.1", "x"};
        // Control points must lie in 0..1: 1.01 and -0.1 are rejected, and "x" fails to parse as a
        // number.
        assertEquals(0.4f, CommonUtils.parseControlPoint(0, points), 0f);
        assertEquals(1f, CommonUtils.parseControlPoint(2, points), 0f);
        for (int i : new int[]{3, 4}) {
            assertThrows(IllegalArgumentException.class, () -> CommonUtils.parseControlPoint(i, points));
        }
        assertThrows(NumberFormatException.class, () -> CommonUtils.parseControlPoint(5, points));
    }

    @Test
    public void scrollbarExtentOffsetAndRange() {
        // Items 10 to 14 of 50, 100 px each, the first 30 px above the top padding of 20.
        ViewGroup list = new ViewGroup(app) {
            // Empty onLayout, so the children keep the positions set by hand below.
            @Override protected void onLayout(boolean changed, int l, int t, int r, int b) { }
        };
        list.setPadding(0, 20, 0, 20);
        for (int i = 0; i < 5; i++) {
            View item = new View(app);
            // Child i is adapter position 10 + i, with its top at -10 + 100i; the list is 440 high
            // with 20 padding, leaving 400 px of space.
            list.addView(item, new LayoutManager.LayoutParams(100, 100, 10 + i));
            item.layout(0, -10 + 100 * i, 100, 90 + 100 * i);
        }
        list.layout(0, 0, 100, 440);
        LayoutManager lm = new LayoutManager(list);
        OrientationHelper helper = new OrientationHelper(list, true);
        RecyclerState state = new RecyclerState(50);
        View first = list.getChildAt(0);
        View last = list.getChildAt(4);
        // With the boolean false, extent is the items shown, 14 - 10 + 1 = 5; with it true, it is
        // the span from -10 to 490, 500, capped at the 400 px of space.
        assertEquals(5, CommonUtils.computeScrollExtent(state, helper, first, last, lm, false));
        assertEquals(400, CommonUtils.computeScrollExtent(state, helper, first, last, lm, true));
        // The plain offset is the first position, 10; with the second boolean set it counts from
        // the end, 50 - 14 - 1 = 35. The smooth offset uses 500 px over 5 items, 100 per item, so
        // 10 × 100 + (20 - (-10)) = 1030.
        assertEquals(10, CommonUtils.computeScrollOffset(state, helper, first, last, lm, false, false));
        assertEquals(35, CommonUtils.computeScrollOffset(state, helper, first, last, lm, false, true));
        assertEquals(1030, CommonUtils.computeScrollOffset(state, helper, first, last, lm, true, false));
        // The plain range is the item count, 50; the smooth range is 100 px per item times 50,
        // which gives 5000.
        assertEquals(50, CommonUtils.computeScrollRange(state, helper, first, last, lm, false));
        assertEquals(5000, CommonUtils.computeScrollRange(state, helper, first, last, lm, true));
        // A missing last child, an empty state or a layout manager with no children each give 0.
        assertEquals(0, CommonUtils.computeScrollExtent(state, helper, first, null, lm, true));
        assertEquals(0, CommonUtils.computeScrollOffset(new RecyclerState(0), helper, first, last, lm, true, false));
        assertEquals(0, CommonUtils.computeScrollRange(state, helper, first, last, new LayoutManager(new FrameLayout(app)), true));
    }
}
