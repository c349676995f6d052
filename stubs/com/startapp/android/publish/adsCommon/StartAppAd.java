// Stand-in for the StartApp ad SDK: the real SDK is an ad service and is not rebuilt here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        // Only logs one line under this tag per call, where the real SDK displays an ad; tests
        // count these lines.
        Log.i("StartAppAd", "The real SDK would show an interstitial ad here");
    }
}
