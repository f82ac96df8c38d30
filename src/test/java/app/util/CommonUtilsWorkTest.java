/*
 * Tests CommonUtils conversions between stored integers and the work enums, the checks on packed
 * constraint bounds, and reading content URI triggers back from bytes written with
 * ObjectOutputStream.
 */
package app.util;

import static org.junit.Assert.*;

import android.net.Uri;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unit.Constraints;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsWorkTest {

    @Test
    public void convertersRoundTripAndRejectUnknownValues() {
        // Every WorkState survives the round trip; BLOCKED is stored as 4, and 6 has no state.
        for (WorkState state : WorkState.values()) {
            assertEquals(state, CommonUtils.intToState(CommonUtils.stateToInt(state)));
        }
        assertEquals(4, CommonUtils.stateToInt(WorkState.BLOCKED));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.intToState(6));
        // Backoff and out-of-quota codes 0 and 1 map to 1 and 2; other codes, such as 2 or -1,
        // throw.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(CommonUtils.intToBackoffPolicy(0), CommonUtils.intToBackoffPolicy(1)));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.intToBackoffPolicy(2));
        assertEquals(Arrays.asList(1, 2), Arrays.asList(CommonUtils.intToOutOfQuotaPolicy(0), CommonUtils.intToOutOfQuotaPolicy(1)));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.intToOutOfQuotaPolicy(-1));
        ArrayList<NetworkType> types = new ArrayList<>();
        // Codes 0 to 5 give the NetworkType values in declaration order, and 6 throws.
        for (int code = 0; code <= 5; code++) {
            types.add(CommonUtils.intToNetworkType(code));
        }
        assertEquals(Arrays.asList(NetworkType.values()), types);
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.intToNetworkType(6));

        // Compose constraints: packed bounds, bad ones rejected.
        long packed = CommonUtils.constraints(10, 300, 20, Integer.MAX_VALUE);
        assertEquals(Arrays.asList(10, 300, 20, Integer.MAX_VALUE), Arrays.asList(Constraints.minWidth(packed),
                Constraints.maxWidth(packed), Constraints.minHeight(packed), Constraints.maxHeight(packed)));
        // A max below its min on either axis, or a negative min, is rejected; the width message
        // names both values.
        assertEquals("maxWidth(5) must be >= than minWidth(6)",
                assertThrows(IllegalArgumentException.class, () -> CommonUtils.constraints(6, 5, 0, 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.constraints(0, 0, 6, 5));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.constraints(-1, 0, 0, 0));
    }

    @Test
    public void contentUriTriggersAreReadBackInOrder() throws IOException {
        // Writes a count of 3 but only two (URI, flag) pairs, so reading the third runs into the
        // end of the stream.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(3);
            out.writeUTF("content://media/external/images");
            out.writeBoolean(true);
            out.writeUTF("content://contacts/people");
            out.writeBoolean(false);
        }
        // Two of three written: the read error keeps what was read.
        UriTriggers triggers = CommonUtils.readContentUriTriggers(bytes.toByteArray());
        // Triggers come back in the order written, each with its flag and URI paired as written.
        Iterator<UriTrigger> it = triggers.triggers.iterator();
        assertEquals(new UriTrigger(true, Uri.parse("content://media/external/images")), it.next());
        assertEquals(new UriTrigger(false, Uri.parse("content://contacts/people")), it.next());
        assertEquals(2, triggers.triggers.size());
        // Null input, and bytes that are not an object stream, give no triggers.
        assertEquals(0, CommonUtils.readContentUriTriggers(null).triggers.size());
        assertEquals(0, CommonUtils.readContentUriTriggers(new byte[]{1, 2}).triggers.size());
    }
}
