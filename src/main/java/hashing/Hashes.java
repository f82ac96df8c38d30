package hashing;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final class Hashes {
    // MurmurHash3 (32 bits) of the word's UTF-8 bytes.
    public static int stringHash(String word) {
        return Hashing.murmur3_32_fixed().hashString(word, StandardCharsets.UTF_8).asInt();
    }

    // Compose: Spacer(modifier), an empty layout that takes space and draws nothing.
    public static void spacer(modifier.Modifier modifier, runtime.Composer composer) {
        arrange.Boxes.box(modifier, composer, 0);
    }
}
