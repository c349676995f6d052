package com.sydanex.secp256k1;

/**
 * Bouncy Castle's hex encoder, joined to the project's Encoder interface.
 */
public class HexEncoder extends org.bouncycastle.util.encoders.HexEncoder implements Encoder {
}
