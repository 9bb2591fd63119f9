/*
 * Shows Facebook Audience Network interstitial and banner ads and reports back through an
 * IntOnDismiss callback when the caller may go on. loadIntAd keeps one shared interstitial loading
 * in the background. showIntAd either shows it or calls the callback at once, depending on this
 * instance's random number and the ad's state. After a shown ad is dismissed, its listener
 * destroys it, starts a new load and then calls the callback. The interstitial and the callback
 * are static, so every instance and the listener share them.
 */
package com.meldarix.bangla_recipe.facebook;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.meldarix.bangla_recipe.R;

import java.util.Random;

public class FacebookAd {
    /**
     * Shared across all instances; loadIntAd replaces it and the dismiss listener sets it to null.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Static and overwritten by each constructor call, so the most recently built FacebookAd
     * receives every dismiss notification, including ones from ads loaded earlier.
     */
    private static IntOnDismiss intOnDismiss;
    /**
     * Drawn once per instance in 0..100, so a given instance either tries to show on every
     * showIntAd call (even) or never does (odd).
     */
    int myCount = new Random().nextInt(101);
    public FacebookAd(IntOnDismiss intOnDismiss)
    {
        FacebookAd.intOnDismiss = intOnDismiss;
    }
    /**
     * Starts a fresh load and destroys and replaces the shared interstitial, which keeps only the
     * application context. The SDK is initialized again on every call.
     */
    public static void loadIntAd(Context context)
    {
        AudienceNetworkAds.initialize(context);
        if (interstitialAd != null) interstitialAd.destroy();
        Context appContext = context.getApplicationContext();
        interstitialAd = new InterstitialAd(appContext, context.getString(R.string.Interstitial_Id));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.destroy();
                // Cleared before reloading so loadIntAd does not destroy the same ad a second
                // time.
                interstitialAd = null;
                loadIntAd(appContext);
                // The callback runs after the next load has started, so the caller can continue
                // while a fresh ad loads.
                intOnDismiss.onDismiss();
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression
            }

        };
        // load the ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    public void showIntAd(Activity activity)
    {
        if (myCount%2==0)
        {
            // No ready ad: a load starts, but the callback fires at once rather than waiting for
            // it.
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                loadIntAd(activity);
                intOnDismiss.onDismiss();
            }
            else if (interstitialAd.isAdInvalidated())
            {
                // An invalidated ad is also replaced rather than shown.
                loadIntAd(activity);
                intOnDismiss.onDismiss();
            }
            else {
                // The callback is not called here; it comes from onInterstitialDismissed when the
                // user closes the ad.
                interstitialAd.show();
            }
        }
        else {
            // Odd count: no ad attempt, continue straight away.
            intOnDismiss.onDismiss();
        }
    }
    /**
     * Shows linearLayout when a network is active, but never hides it otherwise; adds a banner
     * only when cnt is even.
     */
    public static void showBannerAd(LinearLayout adViewLayout, LinearLayout linearLayout, int cnt, Activity activity)
    {
        // internet connection check
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        //noinspection DataFlowIssue
        if (connectivityManager.getActiveNetworkInfo() != null)
        {
            linearLayout.setVisibility(View.VISIBLE);
        }
        if (cnt%2==0) {
            AdView adView = new AdView(activity, activity.getString(R.string.Banner_Ad), AdSize.BANNER_HEIGHT_50);
            // The view is attached to the layout before the load is requested.
            adViewLayout.addView(adView);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }
}
