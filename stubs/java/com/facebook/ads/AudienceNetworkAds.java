package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (an ad service not rebuilt here): there is no SDK to start. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
