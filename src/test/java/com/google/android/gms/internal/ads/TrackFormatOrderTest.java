package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class TrackFormatOrderTest {
    private static int compare(ml1 left, ml1 right) {
        return Integer.signum(ll1.r.compare(left, right));
    }

    @Test
    public void pixelCountThenBitrateInTheLeftFormatsDirection() {
        // Within bounds and supported: ascending, pixel count first, unknown (-1) lowest.
        assertEquals(-1, compare(new ml1(true, true, 900, 200), new ml1(true, true, 100, 300)));
        assertEquals(1, compare(new ml1(true, true, 900, 300), new ml1(true, true, 100, 300)));
        assertEquals(-1, compare(new ml1(true, true, 100, -1), new ml1(true, true, 100, 1)));
        // Otherwise the order is reversed; only the left format's flags count.
        assertEquals(-1, compare(new ml1(true, false, 900, 300), new ml1(true, true, 100, 300)));
        assertTrue(compare(new ml1(false, false, 100, -1), new ml1(true, true, 100, 1)) > 0);
    }
}
