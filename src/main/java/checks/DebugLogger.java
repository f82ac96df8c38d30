package checks;

import android.content.Context;
import android.util.TypedValue;

// Theme and composition helpers of the onboarding and shape code.
public final class DebugLogger {
    // The attribute's value in the context's theme, or null when the theme does not set it.
    public static TypedValue resolveAttribute(Context context, int attribute) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    // Compose: the theme's colours (MaterialTheme.colors).
    public static material.Colors readTheme(runtime.Composer composer, int changed) {
        return (material.Colors) ((runtime.ComposerImpl) composer).consume(material.ColorsLocal.local);
    }

    // Compose: value.sp, a TextUnit of type Sp (4294967296L) with the value's float bits below.
    public static long sp(int value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // Compose: Accompanist's rememberPagerState.
    public static pager.PagerState rememberPagerState(runtime.Composer composer) {
        return pager.PagerState.remember(composer);
    }

    // Compose: Accompanist's HorizontalPager; see pager.PagerState.horizontalPager.
    public static void horizontalPager(int count, modifier.Modifier modifier, pager.PagerState state, boolean reverseLayout,
            float itemSpacing, Object contentPadding, Object verticalAlignment, Object flingBehavior, functions.Lambda1 key,
            boolean userScrollEnabled, functions.Lambda4 content, runtime.Composer composer, int changed, int changed1, int defaults) {
        pager.PagerState.horizontalPager(count, modifier, state, reverseLayout, itemSpacing, contentPadding, verticalAlignment,
                flingBehavior, key, userScrollEnabled, content, composer, changed, changed1, defaults);
    }
}
