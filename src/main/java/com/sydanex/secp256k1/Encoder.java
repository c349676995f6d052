package com.sydanex.secp256k1;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder {
    /**
     * Encode the byte values contained in the region of the given length starting at offset onto the stream.
     *
     * @param stream the output stream to write to.
     */

    int encode(byte[] data, int offset, int length, OutputStream stream) throws IOException;

    /**
     * Decoding writes raw bytes to the stream; Hex documents the returned int as the number of
     * bytes produced.
     */
    int decode(byte[] data, int offset, int length, OutputStream stream) throws IOException;

    int decode(String data, OutputStream stream) throws IOException;
}
