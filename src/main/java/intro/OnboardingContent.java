/*
 * Supplies the activity's composable body: each invoke draws the onboarding pager over the
 * activity's pages with the composer it is handed.
 */
package intro;

import app.util.CommonUtils;

import com.garrolix.onboarding.OnboardingActivity;

import functions.Lambda2;

/** The activity's composable content: the pager over its pages. */
public final class OnboardingContent implements Lambda2 {
    public final OnboardingActivity activity;

    public OnboardingContent(OnboardingActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not passed on; 0 is given in its place.
        CommonUtils.onboardingPager(activity.pages, (runtime.Composer) composer, 0);
        return null;
    }
}
