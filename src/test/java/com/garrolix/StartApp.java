/*
 * Follows a launch through at most three started activities, building each started intent's class
 * in turn and printing its view tree.
 */
package com.garrolix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the launcher would: App.onCreate (Robolectric creates the
 * application from the manifest), then MainActivity with the launcher intent, or with the action
 * and URL given as -Dstart.action and -Dstart.url. -Dstart.onboarded=true stores the onboarding
 * flag first, as on a later start. Prints each activity that opens and what its screen shows.
 * Not a test: its name is outside surefire's patterns; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the property equals "true", ignoring case; an
        // absent property gives false.
        if (Boolean.getBoolean("start.onboarded")) {
            context.getSharedPreferences("Onboarding", Context.MODE_PRIVATE).edit()
                    .putBoolean("onboardingVersion2", true).commit();
        }
        String action = System.getProperty("start.action", "");
        String url = System.getProperty("start.url", "");
        Intent intent;
        // The launcher intent is used only when both properties are empty; a URL alone gives a
        // VIEW intent, and an action alone gives an intent with no data.
        if (action.isEmpty() && url.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(action.isEmpty() ? Intent.ACTION_VIEW : action);
            if (!url.isEmpty()) {
                intent.setData(Uri.parse(url));
            }
        }
        // Setting the class pins the component, so MainActivity receives the intent whatever its
        // action.
        intent.setClass(context, MainActivity.class);
        // Printed before the activity is built, so it shows the value left by the application's
        // onCreate.
        System.out.println("launch mode: " + App.twaSession.mode);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started: MainActivity with " + intent);
        // Stops when nothing is started, when an intent has no component, when its class is not on
        // the classpath, or after any activity other than MainActivity.
        for (int step = 0; step < 3; step++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component names no class to build, so it is printed whole.
            if (next == null || next.getComponent() == null) {
                System.out.println("opens: " + (next == null ? "nothing more" : next));
                return;
            }
            System.out.println("opens: " + next.getComponent().getClassName()
                    + (next.getDataString() != null ? " " + next.getDataString() : "")
                    + (next.getStringExtra("url") != null ? " url=" + next.getStringExtra("url") : ""));
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                return;
            }
            // The started intent itself is passed, so the new activity sees the same data and
            // extras.
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen of " + type.getSimpleName() + ":");
            print(activity.getWindow().getDecorView(), "  ");
            // Only MainActivity is followed further.
            if (type != MainActivity.class) {
                return;
            }
        }
    }

    /**
     * Walks the tree depth-first with the same indent at every level; hidden TextViews are
     * skipped, and Buttons print as TextViews because they extend it.
     */
    private static void print(View view, String indent) {
        if (view instanceof WebView) {
            System.out.println(indent + "WebView loading " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof android.widget.ImageView) {
            System.out.println(indent + "ImageView");
        }
        // Children are visited for every group, including a group that was printed itself.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
