/*
 * Checks Hex against a four-byte sample. It covers whole and partial encoding to bytes or a
 * stream, and decoding from bytes, mixed-case strings or into a stream. It also checks that
 * non-hex input throws a RuntimeException with a fixed message prefix.
 */
package com.sydanex.secp256k1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class HexTest {
    /**
     * The bytes cover zero, one needing a leading zero digit (0x0a gives "0a"), a negative Java
     * byte (0xff) and the largest positive one (0x7f).
     */
    private final byte[] data = {0x00, 0x0a, (byte) 0xff, 0x7f};

    @Test
    public void encodeAndDecodeGiveEachOthersInputBack() throws Exception {
        assertEquals("000aff7f", new String(Hex.encode(data), StandardCharsets.US_ASCII));
        assertEquals("0aff", new String(Hex.encode(data, 1, 2), StandardCharsets.US_ASCII));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(8, Hex.encode(data, out));
        // Stream encoding returns the characters written and appends, so one byte at offset 3 adds
        // "7f" after the first eight.
        assertEquals(2, Hex.encode(data, 3, 1, out));
        assertEquals("000aff7f7f", out.toString("US-ASCII"));

        assertArrayEquals(data, Hex.decode(Hex.encode(data)));
        assertArrayEquals(data, Hex.decode("000AFF7F"));
        out.reset();
        assertEquals(4, Hex.decode("000aff7f", out));
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void nonHexCharacterFailsToDecode() {
        assertTrue(assertThrows(RuntimeException.class, () -> Hex.decode("zz"))
                .getMessage().startsWith("exception decoding Hex string"));
        assertTrue(assertThrows(RuntimeException.class, () -> Hex.decode("zz".getBytes(StandardCharsets.US_ASCII)))
                .getMessage().startsWith("exception decoding Hex string"));
    }
}
