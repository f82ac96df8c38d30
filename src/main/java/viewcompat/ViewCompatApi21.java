/*
 * Returns a view's elevation through View.getElevation, which was added in API 21.
 */
package viewcompat;

import android.view.View;

public final class ViewCompatApi21 {
    public static float getElevation(View view) {
        return view.getElevation();
    }
}
