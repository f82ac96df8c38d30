/*
 * Exercises ad and media helpers in CommonUtils against hand-built inputs under Robolectric:
 * keyset validation, regex and ad-unit rule matching, shingle building, hashing and bounded
 * ranking, caption byte routing, MPEG audio header math, Base64 decoding and small string checks.
 * Two helpers build inputs. key makes key records with a chosen id and status. output makes a sink
 * that writes each sample and each metadata call into a shared list, so the order of writes across
 * several sinks can be compared. The flag store and the "Ads" log are process-wide, so the one
 * flag set here is removed in a finally block.
 */
package app.util;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;
import flags.Flags;
import hashing.Hashes;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.regex.PatternSyntaxException;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsAdsTest {
    /**
     * Modulus for hashShingle and modPow; the expected values below are reduced by it in the same
     * way.
     */
    private static final long M = 1073807359L;

    /**
     * Only the id (e) and status (h) vary; d and the type string are the same for every key made
     * here.
     */
    private static az0 key(int id, int status) {
        az0 key = new az0();
        key.e = id;
        key.h = status;
        key.d = 1;
        key.f = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        return key;
    }

    /** Records each sample as "length:bytes" and each metadata call as "@time:size". */
    private static x_2 output(List<String> seen) {
        return new x_2() {
            @Override
            public void b(int length, jm0 data) {
                seen.add(length + ":" + Arrays.toString(Arrays.copyOfRange(data.a, data.b, data.b + length)));
                data.f(length);
            }

            @Override
            public void d(long timeUs, int flags, int size, int offset, Object cryptoData) {
                seen.add("@" + timeUs + ":" + size);
            }
        };
    }

    /**
     * Narrows each int to a byte, so values above 127, such as 0xFF or 181, wrap to negative bytes
     * and the test can write protocol bytes as unsigned numbers.
     */
    private static jm0 bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return new jm0(data);
    }

    @Test
    public void adsHelpersOnRealInput() throws Exception {
        // buildKeysetInfo: builds for known statuses; an unknown status or a missing primary fails.
        zy0 keyset = new zy0();
        // Statuses 3 and 5 both pass, and primary id 7 is in the list, so this first call returns
        // normally.
        keyset.a.put("prefix", List.of(key(7, 3), key(8, 5)));
        keyset.b = key(7, 3);
        CommonUtils.buildKeysetInfo(keyset);
        // Id 9 is in no list, so the missing primary is reported as a RuntimeException wrapping a
        // GeneralSecurityException.
        keyset.b = key(9, 3);
        assertTrue(assertThrows(RuntimeException.class, () -> CommonUtils.buildKeysetInfo(keyset)).getCause()
                instanceof GeneralSecurityException);
        // The primary is still missing here, yet the error is the status message, so an unknown
        // status is reported ahead of the missing primary.
        keyset.a.put("other", List.of(key(10, 2)));
        assertEquals("Unknown key status",
                assertThrows(RuntimeException.class, () -> CommonUtils.buildKeysetInfo(keyset)).getMessage());

        // hasRegexMatch: anchored at the start only; a bad pattern is reported and skipped.
        assertTrue(CommonUtils.hasRegexMatch(new JSONArray("[\"[\", \"ca\"]"), "cat"));
        // Counts the "Ads" entries first, so the next call's report of the bad "[" pattern is read
        // at that index and not confused with the earlier report.
        int reported = ShadowLog.getLogsForTag("Ads").size();
        assertFalse(CommonUtils.hasRegexMatch(new JSONArray("[\"[\", \"at\"]"), "cat"));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(reported).throwable instanceof PatternSyntaxException);
        assertFalse(CommonUtils.hasRegexMatch(new JSONArray("[\"CA\"]"), "cat"));
        // With flag ld.x8 set, the same pattern matches despite the case difference; removing the
        // flag in finally keeps the default for later tests.
        Flags.instance.store.values.put(ld.x8, true);
        try {
            assertTrue(CommonUtils.hasRegexMatch(new JSONArray("[\"CA\"]"), "cat"));
        } finally {
            Flags.instance.store.values.remove(ld.x8);
        }

        // findEffectiveAdUnit: first rule whose including matches and excluding does not.
        JSONObject config = new JSONObject("{\"banner\":[{\"including\":[\"/1/x\"],\"excluding\":[\"/1/x/9\"],"
                + "\"effective_ad_unit_id\":\"first\"},{\"excluding\":[]},{\"including\":[\"/1/\"],"
                + "\"effective_ad_unit_id\":\"second\"}]}");
        // "/1/x/2" passes the first rule's including list and is not excluded, so the first id is
        // returned.
        assertEquals("first", CommonUtils.findEffectiveAdUnit(config, "/1/x/2", "banner"));
        // "/1/x/9" hits the first rule's excluding list, the middle rule has no including list and
        // yields nothing, and the third rule's "/1/" matches.
        assertEquals("second", CommonUtils.findEffectiveAdUnit(config, "/1/x/9", "banner"));
        // When no rule matches, and also when the config is null, the result is the empty string
        // rather than an exception.
        assertEquals("", CommonUtils.findEffectiveAdUnit(config, "/2/x", "banner"));
        assertEquals("", CommonUtils.findEffectiveAdUnit(null, "/1/x", "banner"));

        // buildShingle and hashShingle: words joined; the hash rolls word by word.
        String[] words = {"the", "quick", "brown", "fox"};
        assertEquals("quick brown", CommonUtils.buildShingle(words, 1, 2));
        // Start 3 plus 2 words runs past the 4-word array, which gives an empty string.
        assertEquals("", CommonUtils.buildShingle(words, 3, 2));
        // A one-word hash is the word's string hash plus 2147483647, reduced modulo M.
        assertEquals((Hashes.stringHash("the") + 2147483647L) % M, CommonUtils.hashShingle(words, 1));
        // Each further word multiplies the previous hash by 16785407 modulo M and adds the new
        // word's one-word hash, so the three-word hash is built from the two-word hash and
        // "brown".
        assertEquals((CommonUtils.hashShingle(words, 2) * 16785407L % M
                + CommonUtils.hashShingle(new String[] {"brown"}, 1)) % M, CommonUtils.hashShingle(words, 3));

        // offerShingle: keeps the heaviest maxSize entries, no duplicates.
        PriorityQueue<w9_2> queue = new PriorityQueue<>();
        CommonUtils.offerShingle(2, 5, "a", 5, queue);
        // With maxSize 2, offering "a" a second time adds no duplicate.
        CommonUtils.offerShingle(2, 5, "a", 5, queue);
        CommonUtils.offerShingle(2, 9, "b", 9, queue);
        // "c" at weight 1 is dropped because the queue is full and its lightest entry weighs 5.
        CommonUtils.offerShingle(2, 1, "c", 1, queue);
        // The head is the lightest kept entry, "a" at 5; "d" at 7 then displaces it, and the queue
        // polls from light to heavy.
        assertEquals("a", queue.peek().b);
        CommonUtils.offerShingle(2, 7, "d", 7, queue);
        assertEquals(2, queue.size());
        assertEquals("d", queue.poll().b);
        assertEquals("b", queue.poll().b);

        // consumeCcData: every output gets the same count * 3 bytes; no metadata for an unset time.
        List<String> seen = new ArrayList<>();
        // Header byte 0x42 gives a count of 2, so the 6 bytes after 0xFF are the sample; each
        // output gets its sample and its metadata before the next output is written.
        CommonUtils.consumeCcData(1000, bytes(0x42, 0xFF, 1, 2, 3, 4, 5, 6), new x_2[] {output(seen), output(seen)});
        assertEquals(List.of("6:[1, 2, 3, 4, 5, 6]", "@1000:6", "6:[1, 2, 3, 4, 5, 6]", "@1000:6"), seen);
        seen.clear();
        // This call writes a sample without metadata because the time is unset. The next call's
        // header 0x01 differs from 0x41 only in bit 0x40 and produces nothing.
        CommonUtils.consumeCcData(-9223372036854775807L, bytes(0x41, 0xFF, 7, 8, 9), new x_2[] {output(seen)});
        CommonUtils.consumeCcData(1000, bytes(0x01, 0xFF, 7, 8, 9), new x_2[] {output(seen)});
        assertEquals(List.of("3:[7, 8, 9]"), seen);

        // consumeSei: an ATSC caption message (country 181, provider 49, "GA94", type 3), a skipped
        // payload of another type, a message of the wrong provider id, then a malformed size.
        seen.clear();
        // Each message is a type byte and a size byte. The first has type 4 and size 13, covering
        // country, provider, the four-letter tag, type 3, header 0x41, 0xFF and three bytes. The
        // type-5 message's 2 bytes are skipped, the "GA95" message is passed over, and the last
        // one claims 40 bytes with one left, adding no output.
        CommonUtils.consumeSei(2000, bytes(4, 13, 181, 0, 49, 0x47, 0x41, 0x39, 0x34, 3, 0x41, 0xFF, 1, 2, 3,
                5, 2, 0, 0,
                4, 13, 181, 0, 49, 0x47, 0x41, 0x39, 0x35, 3, 0x41, 0xFF, 4, 5, 6,
                4, 40, 181), new x_2[] {output(seen)});
        assertEquals(List.of("3:[1, 2, 3]", "@2000:3"), seen);

        // frameSize and samplesPerFrame on MPEG audio headers.
        assertEquals(418, CommonUtils.frameSize(0xFFFB9200));   // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, padded
        assertEquals(32, CommonUtils.frameSize(0xFFFF1000));    // MPEG-1 Layer I, 32 kbit/s
        // MPEG-2 Layer III uses half the factor: 72 × 64000 / 22050 = 208.
        assertEquals(208, CommonUtils.frameSize(0xFFF38000));   // MPEG-2 Layer III, 64 kbit/s, 22.05 kHz
        // 0x12345678 lacks the frame sync bits and is rejected with -1.
        assertEquals(-1, CommonUtils.frameSize(0x12345678));
        assertEquals(1152, CommonUtils.samplesPerFrame(0xFFFB9000));
        assertEquals(384, CommonUtils.samplesPerFrame(0xFFFF1000));
        assertEquals(576, CommonUtils.samplesPerFrame(0xFFF38000));
        // Byte 0x9C sets the sample-rate index to 3, which is reserved, so there is no sample
        // count.
        assertEquals(-1, CommonUtils.samplesPerFrame(0xFFFB9C00));

        // decodeBase64: standard and URL-safe alphabets; garbage fails.
        assertEquals("hello", new String(CommonUtils.decodeBase64("aGVsbG8=", false), "UTF-8"));
        // "_-8" uses URL-safe characters, so the expected bytes come from the JDK's URL decoder.
        assertArrayEquals(Base64.getUrlDecoder().decode("_-8"), CommonUtils.decodeBase64("_-8", true));
        assertThrows(RuntimeException.class, () -> CommonUtils.decodeBase64("*!*!", false));

        // modPow modulo 1073807359.
        assertEquals(BigInteger.valueOf(16785407).modPow(BigInteger.valueOf(12), BigInteger.valueOf(M)).longValue(),
                CommonUtils.modPow(16785407, 12));

        // isFunctionCall and equalsString.
        assertTrue(CommonUtils.isFunctionCall("cubic-bezier(0.4,0,0.2,1)", "cubic-bezier"));
        // Without the closing parenthesis the text is not treated as a call.
        assertFalse(CommonUtils.isFunctionCall("cubic-bezier(0.4", "cubic-bezier"));
        assertTrue(CommonUtils.equalsString(null, null));
        // The StringBuilder makes a distinct String instance, so the check compares contents and
        // not references.
        assertTrue(CommonUtils.equalsString(new StringBuilder("a").toString(), "a"));
        assertFalse(CommonUtils.equalsString(null, "a"));
    }
}
