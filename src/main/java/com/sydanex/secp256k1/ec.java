/*
 * Computes elliptic curve points modulo the prime p. priv2pub does right-to-left double-and-add
 * over its argument's bits, calling ec_add both to add distinct points and to double equal ones.
 */
package com.sydanex.secp256k1;

import android.app.Activity;

import java.math.BigInteger;

public class ec extends Activity {
    public BigInteger p;
    public BigInteger three;
    public BigInteger two;
    public BigInteger dydx;
    public String binse;
    public int len;
    public BigInteger pMinus2;

    public BigInteger[] priv2pub(BigInteger pk) {
        BigInteger Qx = new BigInteger("55066263022277343669578718895168534326250603453777594175500187360389116729240");
        BigInteger Qy = new BigInteger("32670510020758816978083085130507043184471273380659243275938904335757337482424");
        BigInteger[] Point1 = new BigInteger[2];
        Point1[0] = Qx;
        Point1[1] = Qy;
        BigInteger[] Point2 = new BigInteger[2];
        Point2[0] = Qx;
        Point2[1] = Qy;
        BigInteger[] FinalPoint = new BigInteger[2];
        FinalPoint[0] = Qx;
        FinalPoint[1] = Qy;
        // Bits are read from the last character, least significant first, while Point2 doubles
        // each round; FinalPoint starts at the start point, so pk = 2 ("10") skips bit 0, doubles
        // to 2Q, then adds it for 3Q.
        binse = pk.toString(2);
        len = binse.length();
        len--;
        for (int i = 0; i <= len; i++) {
            if (binse.charAt(len - i) == '1') {
                FinalPoint = ec_add(FinalPoint, Point2);
            }
            Point2 = ec_add(Point2, Point2);
        }
        return FinalPoint;
    }

    public BigInteger[] ec_add(BigInteger[] p1, BigInteger[] p2) {
        three = new BigInteger("3");
        two = new BigInteger("2");
        p = new BigInteger("115792089237316195423570985008687907853269984665640564039457584007908834671663");
        pMinus2 = new BigInteger("115792089237316195423570985008687907853269984665640564039457584007908834671661");
        // Equal points take the tangent slope 3x²/(2y), otherwise the chord slope (y2 − y1)/(x2 −
        // x1), each division done by a modular inverse.
        if (p1[0].equals(p2[0]) && p1[1].equals(p2[1])) {
            // pMinus2 is p minus 2, so modPow(pMinus2, p) gives the inverse when p is prime.
            dydx = three.multiply(p1[0].pow(2)).multiply(two.multiply(p1[1]).modPow(pMinus2, p));
        } else {
            dydx = p2[1].subtract(p1[1]).multiply((p2[0].subtract(p1[0])).modPow(pMinus2, p));
        }
        BigInteger[] xy = new BigInteger[2];
        // New x is slope² − x1 − x2 and new y is slope·(x1 − x3) − y1, both reduced into [0, p).
        xy[0] = (dydx.pow(2)).subtract(p1[0]).subtract(p2[0]).mod(p);
        xy[1] = ((dydx.multiply(p1[0].subtract(xy[0])))).subtract(p1[1]).mod(p);
        return xy;
    }
}
