/*
 * Hashes the bytes a hex string decodes to with SHA-256 and returns the digest as lowercase hex.
 */
package com.sydanex.secp256k1;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class sha {
    public static String hash256(String data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(Hex.decode(data));
        return bytesToHex(md.digest());
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        // Adding 0x100 forces three hex digits, so substring(1) keeps two with any leading zero:
        // 0x0a gives "10a", then "0a".
        for (byte byt : bytes) result.append(Integer.toString((byt & 0xff) + 0x100, 16).substring(1));
        return result.toString();
    }
}
