/*
 * Four Lambda1 functions over views, each giving null when there is nothing to return. This suits
 * SequenceGenerators.generate, which stops at the first null, and mapNotNull, which drops nulls.
 */
package viewtree;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Lambda1;

import savedstate.StateRegistryOwner;

import se.promedia.AT.R;

/** Walks a view's parents and reads the owners that views in the tree carry as tags. */
public final class ViewTreeLambdas {
    public static final Lambda1 VIEW_MODEL_PARENT = ViewTreeLambdas::parent;
    public static final Lambda1 SAVED_STATE_PARENT = ViewTreeLambdas::parent;
    public static final Lambda1 VIEW_MODEL_STORE_OWNER = view -> {
        Object owner = ((View) view).getTag(R.id.view_tree_view_model_store_owner);
        // A tag of any other type counts as no owner, so the cast never fails.
        return owner instanceof ViewModelStoreOwner ? owner : null;
    };
    public static final Lambda1 SAVED_STATE_OWNER = view -> {
        Object owner = ((View) view).getTag(R.id.view_tree_saved_state_registry_owner);
        return owner instanceof StateRegistryOwner ? owner : null;
    };

    private ViewTreeLambdas() {
    }

    private static Object parent(Object view) {
        Object parent = ((View) view).getParent();
        // The top view's parent is a ViewParent that is not a View, and a detached view has none;
        // both give null.
        return parent instanceof View ? parent : null;
    }
}
