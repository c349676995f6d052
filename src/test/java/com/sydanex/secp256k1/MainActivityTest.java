package com.sydanex.secp256k1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private EditText field;
    private TextView result;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        field = activity.findViewById(R.id.SE);
        result = activity.findViewById(R.id.textView);
    }

    private String pressWithKey(String key) {
        field.setText(key);
        activity.findViewById(R.id.privtopub).performClick();
        return result.getText().toString();
    }

    @Test
    public void startShowsTheScreenUnderAnActionBar() {
        assertNotNull(field);
        assertNotNull(activity.findViewById(R.id.privtopub));
        assertNotNull(activity.findViewById(R.id.random));
        assertTrue(result.isTextSelectable());
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void typedKeyShowsPublicKeyAndHash() {
        assertEquals("Private Key:\n1\nPublic key:\n"
                + "0479be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798"
                + "483ada7726a3c4655da4fbfc0e1108a8fd17b448a68554199c47d08ffb10d4b8\nSHA-2 hash:\n"
                + "50929b74c1a04954b78b4b6035e97a5e078a5a0f28ec96d547bfee9ace803ac0", pressWithKey("1"));
    }

    @Test
    public void shortCoordinateIsPaddedToSixtyFourDigits() {
        // Key 13's y-coordinate begins with a zero digit, so this checks it is kept at 64 digits
        // rather than shortened.
        assertEquals("Private Key:\n13\nPublic key:\n"
                + "04f28773c2d975288bc7d1d205c3748651b075fbc6610e58cddeeddf8f19405aa8"
                + "0ab0902e8d880a89758212eb65cdaf473a1a06da521fa91f29b5cb52db03ed81\nSHA-2 hash:\n"
                + "2fbcb755e00690bcaa260a0d170d5af36b98fb3c16e473af7589b70bab6c0645", pressWithKey("13"));
    }

    @Test
    public void randomKeyIsBelowTheLimitAndItsPointIsOnTheCurve() {
        activity.findViewById(R.id.random).performClick();
        String[] lines = result.getText().toString().split("\n");
        BigInteger key = new BigInteger(lines[1]);
        // The bound is one less than the secp256k1 group order.
        assertTrue(key.compareTo(new BigInteger("115792089237316195423570985008687907852837564279074904382605163141518161494336")) < 0);
        // Two prefix digits plus two 64-digit coordinates.
        assertEquals(130, lines[3].length());
        BigInteger p = new BigInteger("fffffffffffffffffffffffffffffffffffffffffffffffffffffffefffffc2f", 16);
        BigInteger x = new BigInteger(lines[3].substring(2, 66), 16);
        BigInteger y = new BigInteger(lines[3].substring(66), 16);
        // p is the secp256k1 field prime, and the point must satisfy y² = x³ + 7 mod p.
        assertEquals(x.pow(3).add(BigInteger.valueOf(7)).mod(p), y.pow(2).mod(p));
    }

    @Test
    public void emptyFieldShowsToastAndNonPositiveOrNonDecimalKeyIsInvalid() {
        pressWithKey("");
        assertEquals(activity.getString(R.string.noinput), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals("Invalid Input", pressWithKey("0"));
        assertEquals("Invalid Input", pressWithKey("-"));
    }

    @Test
    public void everyThirdPressOfEitherButtonShowsAnAd() {
        int[] buttons = {R.id.privtopub, R.id.random, R.id.random, R.id.privtopub, R.id.privtopub, R.id.random, R.id.privtopub};
        // Ads appear after the third and sixth clicks counting both buttons together, so the
        // counter is shared rather than kept per button.
        int[] adsAfter = {0, 0, 1, 1, 1, 2, 2};
        field.setText("1");
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each stub showAd call writes one log line under this tag, so the line count equals
            // the ads shown.
            assertEquals(adsAfter[i], ShadowLog.getLogsForTag("StartAppAd").size());
        }
    }
}
