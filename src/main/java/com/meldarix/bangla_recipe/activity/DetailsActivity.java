/*
 * Shows one recipe passed in through intent extras: its title, body text and an asset image path,
 * with a zoomable image, a favorite toggle and a banner ad. The theme and font size come from the
 * same shared preference files the other screens read, and the theme must be applied before
 * super.onCreate. Favorites live in a Room database named "fav_db" and are keyed by the image
 * path. Each check or toggle opens its own database instance and closes it afterwards. Leaving the
 * screen goes through an interstitial ad callback rather than closing directly.
 */
package com.meldarix.bangla_recipe.activity;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.ablanco.zoomy.Zoomy;
import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.databinding.ActivityDetailsBinding;
import com.meldarix.bangla_recipe.facebook.FacebookAd;
import com.meldarix.bangla_recipe.roomDB.FavDataBase;
import com.meldarix.bangla_recipe.roomDB.FavModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class DetailsActivity extends AppCompatActivity {
    ActivityDetailsBinding binding;
    /**
     * Random value from 0 to 100 inclusive, chosen once per activity instance and handed to
     * FacebookAd.showBannerAd.
     */
    int myCount = new Random().nextInt(100 + 1);
    int seekBarProgress, textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the chosen theme is in place before the window and layout
        // are created.
        themeSharedPreferences();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        // Uses binding to size the text views, so it must come after setContentView.
        fontSizeSharedPref();
        setSupportActionBar(binding.toolbarDetail);
        String title = getIntent().getStringExtra("title");
        String imgUrl = getIntent().getStringExtra("imageUrl");
        String data = getIntent().getStringExtra("data");
        binding.itemBarTextDetail.setText(title);
        binding.arrowBackDetail.setOnClickListener(view -> onBackPressed());
        binding.titleDetail.setText(title);
        binding.dataDetail.setText(data);
        AssetManager assets = getAssets();
        Bitmap bitmap = null;
        // The image path is relative to the app's assets; if it cannot be opened, bitmap stays
        // null and the image view is left empty.
        try (InputStream inputStream = assets.open(imgUrl)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.imageDetail.setImageBitmap(bitmap);
        new Zoomy.Builder(this)
                .target(binding.imageDetail)
                .animateZooming(false)
                .enableImmersiveMode(false)
                .register();
        // The button's first icon reflects the stored state; after that, favorite() switches it on
        // each tap.
        if (checkFav(imgUrl)) {
            binding.favBtn.setImageResource(R.drawable.ic_fav);
        } else {
            binding.favBtn.setImageResource(R.drawable.ic_fav_off);
        }
        binding.favBtn.setOnClickListener(view -> favorite(title, data, imgUrl));
        FacebookAd.showBannerAd(binding.bannerAd, binding.adBg, myCount, this);
    }

    /**
     * Builds a Room instance that allows queries on the calling thread, because this runs
     * synchronously on the UI thread, and returns whether a row with this image path exists.
     */
    private boolean checkFav(String imgUrl) {
        FavDataBase favDataBase = Room.databaseBuilder(this, FavDataBase.class, "fav_db")
                .allowMainThreadQueries()
                .build();
        boolean exist = favDataBase.favDao().is_exist(imgUrl);
        favDataBase.close();
        return exist;
    }

    /**
     * Toggles the favorite: deletes the row when the path already exists, otherwise inserts title,
     * data and path. The icon changes only after the DAO call returns without throwing, so on
     * failure it keeps its old state.
     */
    private void favorite(String title, String data, String imgUrl) {
        FavDataBase favDataBase = Room.databaseBuilder(this, FavDataBase.class, "fav_db")
                .allowMainThreadQueries()
                .build();
        if (favDataBase.favDao().is_exist(imgUrl)) {
            try {
                favDataBase.favDao().deleteFav(imgUrl);
                binding.favBtn.setImageResource(R.drawable.ic_fav_off);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                favDataBase.favDao().insertData(new FavModel(title, data, imgUrl));
                binding.favBtn.setImageResource(R.drawable.ic_fav);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        favDataBase.close();
    }

    /**
     * The default size is 18 when nothing is stored, and the title is drawn two units larger, so
     * 18 gives 20. setTextSize with a plain number uses scaled pixels.
     */
    private void fontSizeSharedPref() {
        SharedPreferences preferences = getSharedPreferences("seekbar_font_size_shared", MODE_PRIVATE);
        seekBarProgress = preferences.getInt("seekbar_font_size", 0);
        SharedPreferences saveData = getSharedPreferences("font_size_shared", MODE_PRIVATE);
        textSize = saveData.getInt("font_size", 18);

        binding.dataDetail.setTextSize(textSize);
        binding.titleDetail.setTextSize(textSize + 2);
    }

    private void themeSharedPreferences() {
        SharedPreferences themeShared = getSharedPreferences("theme_shared", MODE_PRIVATE);
        boolean getDarkMode = themeShared.getBoolean("darkMode", false);
        if (getDarkMode) {
            setTheme(R.style.Theme_DarkMode);
        } else {
            setTheme(R.style.Theme_BanglaRecipe);
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when FacebookAd runs this callback, so leaving depends on the ad
        // flow.
        FacebookAd facebookAd = new FacebookAd(() -> {
            super.onBackPressed();
        });
        facebookAd.showIntAd(this);
    }
}
