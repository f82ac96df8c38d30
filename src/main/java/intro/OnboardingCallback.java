package intro;

import androidx.activity.result.ActivityResultCallback;

import com.garrolix.MainActivity;
import com.garrolix.onboarding.OnboardingActivity;

/** The permission answer, granted or not, leaves the onboarding for MainActivity. */
public final class OnboardingCallback implements ActivityResultCallback {
    public final OnboardingActivity activity;

    public OnboardingCallback(int kind, OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        activity.launchActivity(MainActivity.class, true);
    }
}
