/*
 * Checks the Tips tab. Its rows come from AllData.tipsData in order, their text uses the size
 * saved in font_size_shared, and each row's buttons either copy its tip to the clipboard with a
 * toast or share it through a chooser.
 */
package com.meldarix.bangla_recipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.activity.NavActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Tips tab. */
public class TipsTest extends AppTest {
    @Test
    public void tipsShowAtTheSavedSizeAndCopyAndShare() {
        // commit() writes synchronously, so the size is in place before the app starts and the tab
        // reads it.
        prefs("font_size_shared").edit().putInt("font_size", 23).commit();
        NavActivity nav = startApp();
        click(nav.findViewById(R.id.nav_tip));
        RecyclerView tips = nav.findViewById(R.id.tipsRV);
        // Three tips give three rows.
        assertEquals(3, tips.getChildCount());
        View row = tips.getChildAt(1);
        String tip = AllData.tipsData.get(1).getData();
        // The row's first visible text is the tip itself.
        assertEquals(tip, texts(row).get(0));
        assertEquals(23f, sp(row.findViewById(R.id.tipsText)), 0.01);
        click(row.findViewById(R.id.copyBtn));
        assertEquals(tip, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy), ShadowToast.getTextOfLatestToast());
        click(row.findViewById(R.id.shareBtn));
        Intent chooser = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(tip, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }
}
