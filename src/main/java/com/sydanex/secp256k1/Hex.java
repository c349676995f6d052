package com.sydanex.secp256k1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Hex {

    private static final Encoder encoder = new HexEncoder();

    /**
     * Hex encoder.
     *
     * @param data the bytes to encode.
     * @return the encoded data as a byte array.
     */

    public static byte[] encode(byte[] data) {
        // Encodes the whole array; a null array throws NullPointerException when data.length is
        // read.
        return encode(data, 0, data.length);
    }

    /**
     * Hex encoder.
     *
     * @param data   the bytes to encode.
     * @param off    the offset within the data to start encoding from.
     * @param length the number of bytes to encode.
     * @return the encoded data as a byte array.
     */

    public static byte[] encode(byte[] data, int off, int length) {
        // Writing into memory lets this overload drop the checked IOException; any that still
        // arises is rethrown as a RuntimeException.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
            encoder.encode(data, off, length, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception encoding Hex string: " + e);
        }

        return bOut.toByteArray();
    }

    /**
     * Hex encoder.
     *
     * @param data the bytes to encode.
     * @param out  the output stream to write the encoded data to.
     * @return the number of bytes encoded.
     * @throws IOException
     */

    public static int encode(byte[] data, OutputStream out) throws IOException {
        return encoder.encode(data, 0, data.length, out);
    }

    /**
     * Hex encoder.
     *
     * @param data   the bytes to encode.
     * @param off    the offset within the data to start encoding from.
     * @param length the number of bytes to encode.
     * @param out    the output stream to write the encoded data to.
     * @return the number of bytes encoded.
     * @throws IOException
     */

    public static int encode(byte[] data, int off, int length, OutputStream out) throws IOException {
        // Overloads that take a caller's stream keep IOException checked, since that stream's
        // writes can fail.
        return encoder.encode(data, off, length, out);
    }

    /**
     * decode the Hex encoded byte data.
     *
     * @param data the data to be decoded.
     * @return a byte array representing the decoded data.
     */

    public static byte[] decode(byte[] data) {
        // Same in-memory pattern as encode: the whole array is decoded and failures surface
        // unchecked.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
           encoder.decode(data, 0, data.length, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }

        return bOut.toByteArray();
    }

    /**
     * decode the Hex encoded string data.
     *
     * @param data the string to be decoded.
     * @return a byte array representing the decoded data.
     */

    public static byte[] decode(String data) {
        // The string goes to the encoder as is; the result is exactly the bytes it wrote.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
            encoder.decode(data, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }

        return bOut.toByteArray();
    }

    /**
     * decode the Hex encoded string data writing it to the given output stream.
     *
     * @param data the string to be decoded.
     * @param out  the output stream to write the decoded data to.
     * @return the number of bytes produced.
     */

    public static int decode(String data, OutputStream out) throws IOException {
        return encoder.decode(data, out);
    }
}
