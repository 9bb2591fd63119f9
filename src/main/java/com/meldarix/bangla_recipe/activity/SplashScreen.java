/*
 * Shows an animated logo for two seconds and starts the interstitial ad load at once. It then
 * opens NavActivity and finishes, so back does not return here.
 */
package com.meldarix.bangla_recipe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.databinding.SplashScreenBinding;
import com.meldarix.bangla_recipe.facebook.FacebookAd;

public class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_screen);
        FacebookAd.loadIntAd(this);
        Animation splashAnim = AnimationUtils.loadAnimation(this, R.anim.anim_splash);
        binding.splashIV.startAnimation(splashAnim);
        // The delay is in milliseconds, and the handler posts to the looper of the thread running
        // onCreate, which is the main thread.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(this, NavActivity.class);
            startActivity(intent);
            finish();
        }, 2000);
    }
}
