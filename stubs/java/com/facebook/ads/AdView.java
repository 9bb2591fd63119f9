/*
 * Only shows a fixed "Ad" label; loadAd reports success at once and never calls onError.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for Facebook Audience Network's banner (an ad service not rebuilt here): a plain strip that shows "Ad". */
public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        config.listener.onAdLoaded(this);
    }

    public static class LoadConfig {
        private AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
