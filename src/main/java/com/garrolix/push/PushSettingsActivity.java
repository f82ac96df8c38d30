/*
 * Shows the notification settings web page inside the app's web page activity. The page address is
 * the app URI with the path "installningar/notiser-android-app". The current App.twaSession mode
 * picks the handler, and it runs inside a ModeCallback with the application context. A static
 * bridge lets code outside the class call the superclass showSettings on an instance, bypassing
 * this override.
 */
package com.garrolix.push;

import android.net.Uri;

import androidx.activity.ActivityAction;

import app.support.ComponentHelper;

import appmode.AppMode;
import appmode.ModeCallback;

import callbacks.ActivityRunnable;

import com.garrolix.App;

import common.CommonHelpers;

import shared.SettingsCallback;

import web.WebPageActivity;

public class PushSettingsActivity extends WebPageActivity {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final Uri getSettingsUri() {
        // The path is already encoded and is used as given.
        ComponentHelper componentHelper = new ComponentHelper(21, 0);
        ((Uri.Builder) componentHelper.target).encodedPath("installningar/notiser-android-app");
        return componentHelper.buildAppUri();
    }

    @Override
    public final void showSettings(SettingsCallback callback) {
        // Both candidates receive this activity, and only the TWA candidate also receives the
        // callback.
        Runnable openInTwa = new ActivityRunnable(this, 14, callback);
        ActivityAction openInWebView = new ActivityAction(19, this);

        // TWA mode selects the ActivityRunnable, any other mode the ActivityAction. Either one runs
        // inside a ModeCallback with the application context.
        Runnable action = App.twaSession.mode == AppMode.TWA ? openInTwa : openInWebView;
        CommonHelpers.runWithContext(getApplicationContext(), new ModeCallback(1, action));
    }

    /**
     * Lets code outside the class reach WebPageActivity.showSettings for this instance, without
     * going through the override below.
     */
    public static void callSuperShowSettings(PushSettingsActivity activity, SettingsCallback callback) {
        activity.superShowSettings(callback);
    }

    private void superShowSettings(SettingsCallback callback) {
        // Private, so it can only be reached through callSuperShowSettings.
        super.showSettings(callback);
    }
}
