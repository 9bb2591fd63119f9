/*
 * Hosts the main screen, where a chip navigation bar swaps fragments in the container view, one
 * per tab. On start it asks OneSignal to show its push notification prompt, loads the home
 * fragment and marks the home chip as selected. Each tab selection creates a fresh fragment and
 * replaces the current one without adding to the back stack. The back key therefore reaches
 * onBackPressed, which asks for confirmation before finishing.
 */
package com.meldarix.bangla_recipe.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.onesignal.OneSignal;
import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.databinding.ActivityNavBinding;
import com.meldarix.bangla_recipe.fragments.FavFragment;
import com.meldarix.bangla_recipe.fragments.HomeFragment;
import com.meldarix.bangla_recipe.fragments.SettingFragment;
import com.meldarix.bangla_recipe.fragments.TipFragment;

public class NavActivity extends AppCompatActivity implements ChipNavigationBar.OnItemSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        themeSharedPreferences();
        super.onCreate(savedInstanceState);
        ActivityNavBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_nav);
        setSupportActionBar(binding.toolBarNav);
        OneSignal.promptForPushNotifications();

        // The home fragment is loaded directly, and the bar is then marked to match it before the
        // listener is attached.
        loadFragment(new HomeFragment());
        binding.bottomNav.setItemSelected(R.id.nav_home, true);
        binding.bottomNav.setOnItemSelectedListener(this);
    }

    /**
     * Ignores null, which is what onItemSelected passes for an id outside the four tabs.
     */
    private void loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onItemSelected(int id) {
        // Stays null for any other id, so the current fragment is kept.
        Fragment fragment = null;
        switch (id) {
            case R.id.nav_home:
                fragment = new HomeFragment();
                break;
            case R.id.nav_tip:
                fragment = new TipFragment();
                break;
            case R.id.nav_fav:
                fragment = new FavFragment();
                break;
            case R.id.nav_setting:
                fragment = new SettingFragment();
                break;
        }
        loadFragment(fragment);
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
        // The dialog is not cancelable, so the user must pick a button. The positive button only
        // dismisses the dialog, and the negative one finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("অ্যাপ থেকে বাহির হতে চান ?");
        builder.setCancelable(false);
        builder.setPositiveButton("না", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setNegativeButton("হ্যা", (dialogInterface, i) -> finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
