// Stand-in for small Kotlin, Compose and AndroidX helpers merged into io.sentry.util by the shrinker: Material button, coroutine scope, view tree owner lookup.
package io.sentry.util;

import android.view.View;
import android.view.ViewParent;

import coroutines.CoroutineContext;

import functions.Lambda0;
import functions.Lambda3;

import kotlinx.coroutines.internal.b_2;

import material.ButtonColors;
import material.ButtonDefaults;

import modifier.Modifier;

import runtime.Composer;

import se.promedia.AT.R;

public final class a_2 {
    // Material Button
    public static void a(Lambda0 onClick, Modifier modifier, boolean enabled, Object interactionSource, Object elevation,
            Object shape, ButtonColors colors, Object contentPadding, Lambda3 content, Composer composer, int changed,
            int defaults) {
        ButtonDefaults.button(onClick, modifier, enabled, interactionSource, elevation, shape, colors, contentPadding,
                content, composer, changed, defaults);
    }

    // CoroutineScope(context)
    public static b_2 c(CoroutineContext context) {
        return new b_2(context);
    }

    // ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest ancestor
    public static Object F(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
