// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): the ChaCha20Poly1305Key message (1: version, 2: key value).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class z41 {
    private int version;
    private kw keyValue = kw.m(new byte[0]);

    public int v() {
        return version;
    }

    public kw z() {
        return keyValue;
    }

    // Reads the wire format; unknown fields are skipped.
    public static z41 y(kw value, p81 registry) throws j91 {
        byte[] in = value.c();
        z41 message = new z41();
        int[] pos = {0};
        while (pos[0] < in.length) {
            long tag = readVarint(in, pos);
            // A tag with field number 0 is accepted here, unlike protobuf, which rejects it as an
            // invalid tag.
            int field = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                long v = readVarint(in, pos);
                if (field == 1) message.version = (int) v;
            } else if (wireType == 2) {
                int length = (int) readVarint(in, pos);
                if (length < 0 || pos[0] + length > in.length) throw new j91("Truncated message");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bytes.write(in, pos[0], length);
                pos[0] += length;
                if (field == 2) message.keyValue = kw.m(bytes.toByteArray());
            } else if (wireType == 1 || wireType == 5) {
                pos[0] += wireType == 1 ? 8 : 4;
                if (pos[0] > in.length) throw new j91("Truncated message");
            } else {
                // Group wire types 3 and 4 throw here, while protobuf skips such groups as unknown
                // fields.
                throw new j91("Invalid wire type " + wireType);
            }
        }
        return message;
    }

    private static long readVarint(byte[] in, int[] pos) throws j91 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= in.length) throw new j91("Truncated message");
            byte b = in[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new j91("Malformed varint");
    }
}
