/*
 * Tests OnboardingActivity by reading the views inside its ComposeView instead of querying a
 * Compose tree. shown lists the page's images, texts and buttons as tagged strings, click presses
 * a button found by its label, and activeDotX walks the composition's layout nodes to the
 * indicator's offset. Page 1 advances to page 2, whose primary button asks for the notification
 * permission and whose skip button does not; either way MainActivity is opened with the onboarding
 * flag stored. A restart opens MainActivity only after that flag has been stored elsewhere.
 */
package com.garrolix.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.compose.ui.platform.ComposeView;

import arrange.OffsetModifier;

import com.garrolix.MainActivity;

import java.util.*;

import layoutnode.LayoutNode;

import modifier.CombinedModifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import se.promedia.AT.R;

import unit.Density;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static ComposeView composeView(OnboardingActivity activity) {
        // The ComposeView is the first child of the content view.
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** What the page shows, in order: "img:<res id>", "text:<text>", "button:<label>". */
    private static List<String> shown(OnboardingActivity activity) {
        List<String> out = new ArrayList<>();
        ComposeView view = composeView(activity);
        // Only direct children are read, in child order; Button is tested before TextView because
        // Button extends it, and views of any other type are left out.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof ImageView) {
                // Records the resource id the drawable was created from, so images compare as ids.
                out.add("img:" + shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId());
            } else if (child instanceof Button) {
                out.add("button:" + ((Button) child).getText());
            } else if (child instanceof TextView) {
                out.add("text:" + ((TextView) child).getText());
            }
        }
        return out;
    }

    private static void click(OnboardingActivity activity, int label) {
        ComposeView view = composeView(activity);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            // Matches on the resource string, not a literal; contentEquals is needed because
            // getText returns a CharSequence.
            if (child instanceof Button && str(label).contentEquals(((Button) child).getText())) {
                assertTrue(child.performClick());
                // Idling lets recomposition and posted work run before the next read.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure message lists what the page shows.
        throw new AssertionError("no button " + str(label) + " in " + shown(activity));
    }

    /** The x offset of the indicator's active dot, in pixels. */
    private static long activeDotX(ComposeView view) {
        // An explicit stack: a LayoutNode pushes its children and then its modifier, a
        // CombinedModifier pushes both halves, and the first OffsetModifier popped ends the
        // search.
        List<Object> todo = new ArrayList<>();
        todo.add(view.getComposer().applier.root);
        while (!todo.isEmpty()) {
            Object o = todo.remove(todo.size() - 1);
            if (o instanceof LayoutNode) {
                todo.addAll(((LayoutNode) o).children);
                todo.add(((LayoutNode) o).modifier);
            } else if (o instanceof CombinedModifier) {
                todo.add(((CombinedModifier) o).outer);
                todo.add(((CombinedModifier) o).inner);
            } else if (o instanceof OffsetModifier) {
                // A Density read from the composer, which the offset function needs as its
                // argument.
                Density density = (Density) view.getComposer().consume(androidx.compose.ui.platform.g1_2.e);
                // Shifting right by 32 keeps the upper half of the packed long, taken here as the
                // x offset.
                return ((Long) ((OffsetModifier) o).offset.invoke(density)) >> 32;
            }
        }
        throw new AssertionError("no active indicator dot");
    }

    private static boolean flagStored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Onboarding", Context.MODE_PRIVATE)
                .getBoolean("onboardingVersion2", false);
    }

    private static void assertOpensMainAndFinishes(OnboardingActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
        // The flag has been stored before the activity leaves.
        assertTrue(flagStored());
    }

    private static OnboardingActivity onPage2() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // On page 1 this label belongs to the button that moves to page 2.
        click(activity, R.string.onboarding_welcome_skip_button);
        return activity;
    }

    @Test
    public void page1ShowsWelcomeAndNextMovesPagerAndIndicatorToPage2() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // ComposeView looks up these owners from the view tree, so the decor view must carry the
        // activity under all three tags.
        assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_view_model_store_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_saved_state_registry_owner));

        assertEquals(List.of("img:" + R.drawable.ic_logo_launcher,
                "text:" + str(R.string.onboarding_welcome_title),
                "text:" + str(R.string.onboarding_welcome_description),
                "button:" + str(R.string.onboarding_welcome_skip_button)), shown(activity));
        ComposeView view = composeView(activity);
        // On page 1 the active dot sits at offset 0.
        assertEquals(0, activeDotX(view));

        click(activity, R.string.onboarding_welcome_skip_button);
        assertEquals(List.of("img:" + R.drawable.ic_push,
                "text:" + str(R.string.onboarding_notifications_title),
                "text:" + str(R.string.onboarding_notifications_description),
                "button:" + str(R.string.onboarding_notification_primary_button),
                "button:" + str(R.string.onboarding_notification_skip_button)), shown(activity));
        // one dot width plus one gap, both 8dp
        Density density = (Density) view.getComposer().consume(androidx.compose.ui.platform.g1_2.e);
        // At a density of 1.0, roundToPx(8f) is 8, so the dot moves 2 * 8 = 16 px.
        assertEquals(2L * density.roundToPx(8f), activeDotX(view));
    }

    @Test
    public void primaryAsksNotificationPermissionAndAnyAnswerOpensMain() {
        OnboardingActivity activity = onPage2();
        click(activity, R.string.onboarding_notification_primary_button);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Exactly one permission is requested.
        assertEquals(List.of("android.permission.POST_NOTIFICATIONS"), List.of(request.requestedPermissions));
        // The request code must match the one held by permissionLauncher.
        assertEquals(activity.permissionLauncher.requestCode, request.requestCode);
        // The flag is not stored while the answer is still pending.
        assertFalse(flagStored());

        // Granted or not, the answer goes the same way.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertOpensMainAndFinishes(activity);
    }

    @Test
    public void skipOnPage2OpensMain() {
        OnboardingActivity activity = onPage2();
        click(activity, R.string.onboarding_notification_skip_button);
        // Skipping never asks for the permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertOpensMainAndFinishes(activity);
    }

    @Test
    public void restartOpensMainOnlyOnceFlagIsStored() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity activity = controller.get();
        // A full stop-and-restart cycle without the flag starts nothing and keeps the activity
        // open.
        controller.stop().restart().start().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        RuntimeEnvironment.getApplication().getSharedPreferences("Onboarding", Context.MODE_PRIVATE).edit()
                .putBoolean("onboardingVersion2", true).commit();
        // With the flag stored, a restart is enough to open MainActivity and finish.
        controller.stop().restart();
        assertOpensMainAndFinishes(activity);
    }
}
