// Stand-in for the Compose UI toolkit's root view (androidx.compose.ui.platform): maps screen positions to its own.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

import g1.PositionCalculator;

import numbers.KeyData;

import unit.PackedFloats;

public class AndroidComposeView extends ViewGroup implements PositionCalculator {

    public AndroidComposeView(final Context context) {
        super(context);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
    }

    // Screen offset (two floats packed as in Compose's Offset: x high, y low) to this view's own.
    @Override
    public long screenToLocal(final long screenPosition) {
        final int[] location = new int[2];
        this.getLocationOnScreen(location);
        return KeyData.packFloats(PackedFloats.x(screenPosition) - location[0], PackedFloats.y(screenPosition) - location[1]);
    }
}
