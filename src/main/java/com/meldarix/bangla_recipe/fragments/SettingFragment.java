/*
 * Settings screen with a dark-mode switch, a font-size dialog, a privacy dialog and links to
 * share, rate or browse more apps. The theme choice is kept in the "theme_shared" preferences and
 * applied by restarting NavActivity. The font size and the seek bar position are saved in two
 * separate preference files. The dialog edits working copies of both and writes them back only on
 * the positive button.
 */
package com.meldarix.bangla_recipe.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.activity.NavActivity;
import com.meldarix.bangla_recipe.databinding.FragmentSettingBinding;

public class SettingFragment extends Fragment {
    /**
     * Must be assigned in onCreateView before themeSharedPreferences runs, because that method
     * sets the switch through it.
     */
    FragmentSettingBinding binding;
    /**
     * Working copies loaded from preferences on each font-size click and changed by the seek bar;
     * they are persisted only on confirm.
     */
    int textSize;
    int seekBarProgress;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // Runs before the switch listener is attached, so restoring the saved state with
        // setChecked does not trigger the listener and restart the activity.
        themeSharedPreferences();
        binding.darkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences themeSharedPreferences = requireActivity().getSharedPreferences("theme_shared", Context.MODE_PRIVATE);
            @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor=themeSharedPreferences.edit();
            if (isChecked)
            {
                editor.putBoolean("darkMode", true);
                requireActivity().setTheme(R.style.Theme_DarkMode);
            }
            else {
                // Clears every key in "theme_shared"; afterwards darkMode reads as its default,
                // false.
                editor.clear();
                requireActivity().setTheme(R.style.Theme_BanglaRecipe);
            }
            editor.apply();
            // The new theme takes effect through a fresh NavActivity, and the current one is
            // finished so it is not left on the back stack.
            startActivity(new Intent(getContext(), NavActivity.class));
            requireActivity().finish();
        });
        binding.fontSize.setOnClickListener(v -> {
            SharedPreferences fontSizeSheardPreferences = requireActivity().getSharedPreferences("font_size_shared", Context.MODE_PRIVATE);
            // Defaults: text size 18 with the seek bar at 0, so the bar's position measures the
            // offset from 18.
            textSize = fontSizeSheardPreferences.getInt("font_size", 18);
            SharedPreferences seekBarSheardPreferences = requireActivity().getSharedPreferences("seekbar_font_size_shared", Context.MODE_PRIVATE);
            seekBarProgress = seekBarSheardPreferences.getInt("seekbar_font_size", 0);
            setFontSize();
        });
        binding.privacyApp.setOnClickListener(v -> {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(requireActivity());
            builder1.setTitle("Privacy Policy");
            builder1.setMessage(getString(R.string.privacy_data));
            builder1.setCancelable(false);
            builder1.setPositiveButton("Ok",(dialog, which) -> dialog.dismiss());
            AlertDialog alertDialog = builder1.create();
            alertDialog.show();
        });
        // The link and share text come from string resources; nothing checks that an app exists to
        // handle the intent.
        binding.moreApps.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_data)))));
        binding.shareApp.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_data));
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share App"));
        });
        binding.rateApp.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_data)))));
        return binding.getRoot();
    }

    private void setFontSize()
    {
        View view = getLayoutInflater().inflate(R.layout.font_size_dialog,null);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView TV_font = view.findViewById(R.id.TV_font);
        TextView TV_size = view.findViewById(R.id.TV_size);
        TV_font.setTextSize(textSize);
        // Label shown as "progress/max", for example "3/10" if the bar's maximum is 10.
        TV_size.setText(seekBarProgress+"/"+seekBar.getMax());
        seekBar.setProgress(seekBarProgress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Applies the change in position to the size: starting at 18 with progress 0,
                // moving to 5 gives 23, and then back to 2 gives 20.
                textSize = textSize + (progress-seekBarProgress);
                seekBarProgress = progress;
                TV_font.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The count label updates only when the drag ends, while the preview text updates
                // live.
                TV_size.setText(seekBarProgress+"/"+seekBar.getMax());
            }
        });
        AlertDialog.Builder builder1 = new AlertDialog.Builder(requireActivity());
        builder1.setView(view);
        builder1.setTitle(getString(R.string.font_size));
        builder1.setCancelable(false);
        // Saves both values together so size and bar position stay in step on the next open.
        builder1.setPositiveButton("হ্যা",(dialog, which) -> {
            requireActivity().getSharedPreferences("font_size_shared",Context.MODE_PRIVATE).edit().putInt("font_size",textSize).apply();
            requireActivity().getSharedPreferences("seekbar_font_size_shared",Context.MODE_PRIVATE).edit().putInt("seekbar_font_size",seekBarProgress).apply();
            dialog.dismiss();
        });
        // Cancelling leaves the fields changed, but the next click reloads them from preferences.
        builder1.setNegativeButton("না",(dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }

    private void themeSharedPreferences()
    {
        SharedPreferences themeSharedPreferences = requireActivity().getSharedPreferences("theme_shared", Context.MODE_PRIVATE);
        boolean darkMode = themeSharedPreferences.getBoolean("darkMode", false);
        if (darkMode)
        {
            binding.darkSwitch.setChecked(true);
            requireActivity().setTheme(R.style.Theme_DarkMode);
        } else {
            binding.darkSwitch.setChecked(false);
            requireActivity().setTheme(R.style.Theme_BanglaRecipe);
        }
    }
}
