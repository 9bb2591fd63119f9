/*
 * Checks what the settings tab changes elsewhere in the app. Dark mode is written to theme_shared
 * and applied on restart to NavActivity and the screens it opens. The font size is kept in
 * font_size_shared and seekbar_font_size_shared and used on recipe details. The remaining tests
 * cover the privacy dialog and the share, rate and more-apps intents. openSettings() starts the
 * app and switches the chip bar to settings first, so each test begins on that tab.
 */
package com.meldarix.bangla_recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.activity.DetailsActivity;
import com.meldarix.bangla_recipe.activity.ListCategoryActivity;
import com.meldarix.bangla_recipe.activity.NavActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Dark mode, font size, privacy policy, share, rate and more apps. */
public class SettingsTest extends AppTest {
    private NavActivity openSettings() {
        NavActivity nav = startApp();
        click(nav.findViewById(R.id.nav_setting));
        return nav;
    }

    @Test
    public void darkSwitchSavesTheModeAndRestartsInTheTheme() {
        NavActivity nav = openSettings();
        // The switch saves the mode and finishes NavActivity; the replacement it starts, picked up
        // by follow(), carries the new theme.
        click(nav.findViewById(R.id.darkSwitch));
        assertTrue(prefs("theme_shared").getBoolean("darkMode", false));
        assertTrue(nav.isFinishing());
        NavActivity dark = follow(nav);
        assertEquals(R.style.Theme_DarkMode, dark.getThemeResId());
        click(((RecyclerView) dark.findViewById(R.id.homeRV)).getChildAt(0));
        ListCategoryActivity list = follow(dark);
        // The theme also applies to activities opened afterwards, not only to the restarted one.
        assertEquals(R.style.Theme_DarkMode, list.getThemeResId());
        click(dark.findViewById(R.id.nav_setting));
        click(dark.findViewById(R.id.darkSwitch));
        // Turning dark mode off removes the key instead of writing false, so contains() is the
        // check.
        assertFalse(prefs("theme_shared").contains("darkMode"));
        assertEquals(R.style.Theme_BanglaRecipe, follow(dark).getThemeResId());
    }

    @Test
    public void fontSizeIsSavedOnYesOnly() {
        NavActivity nav = openSettings();
        click(nav.findViewById(R.id.fontSize));
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekBar)).setProgress(5);
        // With progress 5 the preview shows 23 sp, against 18 sp before any change.
        assertEquals(23f, sp(ShadowDialog.getLatestDialog().findViewById(R.id.TV_font)), 0.01);
        clickDialogButton("না");
        // Nothing is written until the button labelled হ্যা is pressed.
        assertFalse(prefs("font_size_shared").contains("font_size"));

        click(nav.findViewById(R.id.fontSize));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reopened dialog starts at 18 sp, so the cancelled value was not kept.
        assertEquals(18f, sp(dialog.findViewById(R.id.TV_font)), 0.01);
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(5);
        clickDialogButton("হ্যা");
        // Both the size in sp and the seek bar progress are stored, each in its own preferences
        // file.
        assertEquals(23, prefs("font_size_shared").getInt("font_size", 0));
        assertEquals(5, prefs("seekbar_font_size_shared").getInt("seekbar_font_size", 0));
        DetailsActivity details = openRecipe(0, 0);
        // The details body uses the saved size, and the title is 2 sp larger: 23 gives 25.
        assertEquals(23f, sp(details.findViewById(R.id.dataDetail)), 0.01);
        assertEquals(25f, sp(details.findViewById(R.id.titleDetail)), 0.01);
    }

    @Test
    public void privacyPolicyShowsInADialogThatOnlyOkCloses() {
        NavActivity nav = openSettings();
        click(nav.findViewById(R.id.privacyApp));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.privacy_data), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable: back or a tap outside leaves it open, and the Ok button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        clickDialogButton("Ok");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAppOffersTheShareText() {
        NavActivity nav = openSettings();
        click(nav.findViewById(R.id.shareApp));
        Intent chooser = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // is the share string.
        assertEquals(app.getString(R.string.share_data), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreAppsOpenTheirPages() {
        NavActivity nav = openSettings();
        click(nav.findViewById(R.id.rateApp));
        Intent rate = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Both links open as ACTION_VIEW with their URI taken from a string resource.
        assertEquals(app.getString(R.string.rate_data), rate.getDataString());
        click(nav.findViewById(R.id.moreApps));
        assertEquals(app.getString(R.string.more_data), shadowOf(nav).getNextStartedActivity().getDataString());
    }
}
