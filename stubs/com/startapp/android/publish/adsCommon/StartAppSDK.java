// Stand-in for the StartApp ad SDK: the real SDK is an ad service and is not rebuilt here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        // Ignores returnAds and only logs; the real init sets up the SDK, with returnAds turning
        // return ads on or off.
        Log.i("StartAppSDK", "The real SDK would start here with app id " + appId);
    }
}
