/*
 * Screen that turns a decimal private key, typed or randomly drawn, into an uncompressed public
 * key and its SHA-256 hash. Both buttons store the number in secret and call getPub, which parses
 * it, asks ec.priv2pub for the point, pads the hex coordinates, hashes the key and writes the
 * result to the text view.
 */
package com.sydanex.secp256k1;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.math.BigInteger;
import java.security.SecureRandom;

public class MainActivity extends AppCompatActivity {
    public String secret;
    public BigInteger se;
    public String pubkeyx;
    public String pubkeyy;
    public String pubkey;
    public BigInteger[] FP;
    private EditText SE;
    private TextView textView;
    /**
     * Counts clicks on both buttons together, so every third click, whichever button it is, shows
     * an ad.
     */
    private int ctr = 0;
    private BigInteger biglimit = new BigInteger("115792089237316195423570985008687907852837564279074904382605163141518161494336");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);

        SE = findViewById(R.id.SE);
        Button privtopub = findViewById(R.id.privtopub);
        Button random = findViewById(R.id.random);
        textView = findViewById(R.id.textView);
        // Selectable so the user can copy the printed keys and hash.
        textView.setTextIsSelectable(true);

        privtopub.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ctr += 1;
                if (ctr % 3 == 0) {
                    StartAppAd.showAd(MainActivity.this);
                }
                secret = SE.getText().toString();
                getPub();
            }
        });

        random.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ctr += 1;
                if (ctr % 3 == 0) {
                    StartAppAd.showAd(MainActivity.this);
                }
                SecureRandom rand = new SecureRandom();
                BigInteger rand256 = null;
                while (true) {
                    // Draws bitLength() random bits and retries until the value is below biglimit,
                    // giving a uniform number in [0, biglimit).
                    rand256 = new BigInteger(biglimit.bitLength(), rand);
                    if (rand256.compareTo(biglimit) < 0)
                        break;
                }
                secret = rand256.toString();
                getPub();
            }
        });
    }

    public void getPub() {
        ec calcpk = new ec();
        String hash2;
        // An empty field shows the noinput toast, and any non-decimal text is caught by the parse
        // below.
        if (!secret.isEmpty()) {
            try {
                se = new BigInteger(secret);
            } catch (NumberFormatException e) {
                textView.setText("Invalid Input");
                return;
            }
            // priv2pub returns (k + 1) times its start point for input k, so subtracting one
            // yields se times that point; for example, se = 3 passes 2.
            FP = calcpk.priv2pub(se.subtract(BigInteger.ONE));
            pubkeyx = FP[0].toString(16);
            pubkeyy = FP[1].toString(16);
            if (pubkeyx.length() != 64 || pubkeyy.length() != 64) {
                // Left-pads each coordinate to 64 hex digits (32 bytes), so x = "ab" becomes 62
                // zeros then "ab" and the key is always 130 characters.
                while (64 - pubkeyx.length() != 0) {
                    pubkeyx = "0" + pubkeyx;
                }
                while (64 - pubkeyy.length() != 0) {
                    pubkeyy = "0" + pubkeyy;
                }
            }
            // The 04 prefix marks the uncompressed SEC 1 form, x then y.
            pubkey = "04" + pubkeyx + pubkeyy;
            try {
                hash2 = sha.hash256(pubkey);
            } catch (Exception e) {
                e.printStackTrace();
                hash2 = "Error creating SHA-2 digest";
            }
            // Positivity is checked only here, after the point and hash are built, so zero or a
            // negative number replaces everything with Invalid Input.
            if (se.compareTo(BigInteger.ZERO) > 0) {
                textView.setText("Private Key:\n" + se + "\n" + "Public key:\n" + pubkey + "\nSHA-2 hash:\n" + hash2);
            } else {
                textView.setText("Invalid Input");
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.noinput), Toast.LENGTH_LONG).show();
        }
    }
}
