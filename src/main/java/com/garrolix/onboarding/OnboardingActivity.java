/*
 * Shows a two-page onboarding screen in Compose and records when the user finishes it. The
 * constructor registers a permission launcher and builds the pages: a welcome page with only a
 * skip button, and a notifications page with primary and skip buttons. launchActivity sets the
 * "onboardingVersion2" preference before it starts the next screen. onRestart reads that
 * preference and forwards to MainActivity once it is set. onCreate reuses an existing ComposeView,
 * or creates one and attaches the activity to the view tree.
 */
package com.garrolix.onboarding;

import activitycompose.ContentLayout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelStoreOwner;

import com.garrolix.MainActivity;

import common.CommonHelpers;

import compose.ContentLambda;

import composeruntime.LambdaFactory;

import intro.OnboardingAction;
import intro.OnboardingCallback;
import intro.OnboardingContent;
import intro.OnboardingPage;
import intro.PageButton;
import intro.PageImage;

import java.util.List;

import kotlin.collections.CollectionsKt;

import resultcontracts.PermissionRequestContract;

import savedstate.StateRegistryOwner;

import se.promedia.AT.R;

import sequences.SequenceGenerators;
import sequences.SequenceOperations;

import viewtree.ViewTreeLambdas;

public final class OnboardingActivity extends ComponentActivity {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Welcome page first, then the notifications page.
     */
    public final List pages;
    public final ActivityResultLauncher permissionLauncher;

    public OnboardingActivity() {
        PermissionRequestContract contract = new PermissionRequestContract();
        OnboardingCallback callback = new OnboardingCallback(0, this);
        // Registered in the constructor with the PermissionRequestContract and an
        // OnboardingCallback that holds this activity. The key is "activity_rq#" followed by the
        // value of A.getAndIncrement().
        permissionLauncher = B.c("activity_rq#" + A.getAndIncrement(), this, contract, callback);
        // The welcome page has no primary button and a skip button with a null action. The
        // notifications page wires both of its buttons to OnboardingAction instances on this
        // activity, with codes 0 and 1.
        OnboardingPage[] pages = new OnboardingPage[] {
                new OnboardingPage(R.string.onboarding_welcome_title, R.string.onboarding_welcome_description, new PageImage(R.drawable.ic_logo_launcher, false), null, new PageButton(R.string.onboarding_welcome_skip_button, null)),
                new OnboardingPage(R.string.onboarding_notifications_title, R.string.onboarding_notifications_description, new PageImage(R.drawable.ic_push, true),
                        new PageButton(R.string.onboarding_notification_primary_button, new OnboardingAction(this, 0)),
                        new PageButton(R.string.onboarding_notification_skip_button, new OnboardingAction(this, 1))
                ),
        };
        this.pages = CollectionsKt.listOf(pages);
    }

    public final void launchActivity(Class<?> cls, boolean finish) {
        // The flag is written before any navigation. apply updates the in-memory preferences at
        // once and writes to disk later, so an immediate onRestart already sees true.
        getSharedPreferences("Onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboardingVersion2", true).apply();
        Intent intent = new Intent(this, cls);
        if (finish) {
            // NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return to
            // onboarding.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Onboarding stays underneath. When the user comes back, onRestart sees the flag and
            // forwards to MainActivity.
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        // Wraps the OnboardingContent for this activity as the composable content.
        ContentLambda content = LambdaFactory.create(new OnboardingContent(this, 2), true, -1214460358);
        ViewGroup.LayoutParams defaultLayout = ContentLayout.defaultLayoutParams;
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Anything other than a ComposeView as the first child is ignored and a new view is
        // created.
        ComposeView composeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            // An existing view is already attached, so it only gets the new content and no
            // setContentView call.
            composeView.setContent(content);
        } else {
            composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            CommonHelpers.checkNotNullValue(decorView, "window.decorView");
            // Register this activity as the view tree owners unless an ancestor already provides them
            if (io.sentry.util.a_2.F(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            // Same lookup for a view model store owner, walking up the decor view's parents.
            if ((ViewModelStoreOwner) SequenceOperations.firstOrNull(SequenceOperations.mapNotNull(SequenceGenerators.generate(decorView, ViewTreeLambdas.VIEW_MODEL_PARENT), ViewTreeLambdas.VIEW_MODEL_STORE_OWNER)) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            // Same lookup for a saved state registry owner.
            if ((StateRegistryOwner) SequenceOperations.firstOrNull(SequenceOperations.mapNotNull(SequenceGenerators.generate(decorView, ViewTreeLambdas.SAVED_STATE_PARENT), ViewTreeLambdas.SAVED_STATE_OWNER)) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The tags are set before setContentView, so the new view can find its owners when it
            // is attached.
            setContentView(composeView, defaultLayout);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        SharedPreferences prefs = getSharedPreferences("Onboarding", Context.MODE_PRIVATE);
        // The key defaults to false, so restarting before onboarding finishes stays on this
        // screen.
        if (prefs.getBoolean("onboardingVersion2", false)) {
            launchActivity(MainActivity.class, true);
        }
    }
}
