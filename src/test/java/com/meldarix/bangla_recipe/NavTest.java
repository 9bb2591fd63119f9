/*
 * Covers the path from launch to the main screen and its navigation. The splash hands over to
 * NavActivity after 2000 ms of looper time, each chip item swaps the fragment in the container,
 * and a back press asks before finishing.
 */
package com.meldarix.bangla_recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meldarix.bangla_recipe.activity.NavActivity;
import com.meldarix.bangla_recipe.fragments.FavFragment;
import com.meldarix.bangla_recipe.fragments.HomeFragment;
import com.meldarix.bangla_recipe.fragments.SettingFragment;
import com.meldarix.bangla_recipe.fragments.TipFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Start, the chip bar and the exit dialog. */
public class NavTest extends AppTest {
    @Test
    public void splashOpensNavActivityAfter2000msAndFinishes() {
        Activity splash = launcher();
        // Before any looper time passes, no activity has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(NavActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so back from NavActivity does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void chipBarSwitchesTheScreens() {
        NavActivity nav = startApp();
        assertTrue(shown(nav) instanceof HomeFragment);
        // Items and expected fragments are parallel arrays; ending on home also checks the way
        // back to the first screen.
        int[] items = {R.id.nav_tip, R.id.nav_fav, R.id.nav_setting, R.id.nav_home};
        Class<?>[] screens = {TipFragment.class, FavFragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            click(nav.findViewById(items[i]));
            assertEquals(screens[i], shown(nav).getClass());
        }
    }

    @Test
    public void backAsksBeforeExit() {
        NavActivity nav = startApp();
        // Back shows a confirmation dialog instead of finishing.
        nav.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("অ্যাপ থেকে বাহির হতে চান ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The button labelled না closes the dialog and keeps the activity running; the second back
        // press opens a new dialog, whose হ্যা button finishes it.
        clickDialogButton("না");
        assertFalse(dialog.isShowing());
        assertFalse(nav.isFinishing());
        nav.onBackPressed();
        clickDialogButton("হ্যা");
        assertTrue(nav.isFinishing());
    }

    private static Fragment shown(NavActivity nav) {
        // The fragment now attached to R.id.container, which is the one on screen.
        return nav.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
