/*
 * The callback is a lambda that counts its calls in a one-element array, since a lambda can only
 * capture effectively final locals. Each path is chosen by setting myCount and the shared static
 * interstitialAd field directly before the call.
 */
package com.meldarix.bangla_recipe.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.meldarix.bangla_recipe.AppTest;

import org.junit.Test;

/** What leaving a recipe rests on: showIntAd hands back exactly once on each of its paths, and a new load destroys the ad before it. */
public class FacebookAdTest extends AppTest {
    @Test
    public void showIntAdHandsBackOnceOnEachPath() {
        Activity activity = launcher();
        int[] handedBack = {0};
        FacebookAd facebookAd = new FacebookAd(() -> handedBack[0]++);
        // First path: myCount set to 1.
        facebookAd.myCount = 1;
        facebookAd.showIntAd(activity);
        assertEquals(1, handedBack[0]);

        facebookAd.myCount = 0;
        // Clearing the shared ad takes the null path, after which the field must hold an ad that
        // reports loaded.
        FacebookAd.interstitialAd = null;
        facebookAd.showIntAd(activity);
        assertEquals(2, handedBack[0]);
        assertTrue(FacebookAd.interstitialAd.isAdLoaded());

        // Third call, with that loaded ad in place and myCount still 0.
        facebookAd.showIntAd(activity);
        assertEquals(3, handedBack[0]);
        assertTrue(FacebookAd.interstitialAd.isAdLoaded());
    }

    @Test
    public void loadingAgainDestroysTheAdBefore() {
        Activity splash = launcher();
        // The ad left in the static field once the splash has launched, kept here to check after
        // the new load.
        InterstitialAd before = FacebookAd.interstitialAd;
        FacebookAd.loadIntAd(splash);
        assertFalse(before.isAdLoaded());
    }
}
