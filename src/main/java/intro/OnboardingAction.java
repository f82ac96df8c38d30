/*
 * Dispatches a button click by kind to one of two activity actions and always returns null, since
 * Lambda0 must return a result.
 */
package intro;

import com.garrolix.MainActivity;
import com.garrolix.onboarding.OnboardingActivity;

import functions.Lambda0;

/** A button's click: kind 0 asks for the notification permission, kind 1 leaves the onboarding. */
public final class OnboardingAction implements Lambda0 {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingAction(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 takes the else branch and leaves for MainActivity.
        if (kind == 0) {
            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            activity.launchActivity(MainActivity.class, true);
        }
        return null;
    }
}
