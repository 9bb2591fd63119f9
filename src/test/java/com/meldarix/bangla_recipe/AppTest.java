/*
 * Gives the Robolectric tests a shared way to drive the app through its real screens. launcher()
 * resolves the launch intent from the package manager, and startApp() advances the main looper by
 * 2000 ms so the splash's delayed start fires. follow() turns an activity's next started intent
 * into a built, resumed activity, which is how the tests move from one screen to the next. Taps go
 * through click(), which drains the main looper so the work a listener posts is done before the
 * next assertion. The remaining helpers read views, pixels, assets and SharedPreferences for
 * assertions.
 */
package com.meldarix.bangla_recipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.activity.DetailsActivity;
import com.meldarix.bangla_recipe.activity.ListCategoryActivity;
import com.meldarix.bangla_recipe.activity.NavActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, from the manifest's launcher activity, on a screen tall enough
 * for the whole home grid, with real pixels. Robolectric starts no activity by itself: follow()
 * starts the one that the app asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * The application Robolectric created for the current test; prefs(), asset() and the
     * subclasses' database access all go through it.
     */
    protected final Context app = RuntimeEnvironment.getApplication();

    protected Activity launcher() {
        // getLaunchIntentForPackage finds the activity the manifest marks as launcher; if none is
        // found it returns null and launch() fails on it.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    protected NavActivity startApp() {
        Activity splash = launcher();
        // The splash starts NavActivity only after 2000 ms of looper time (NavTest checks that
        // nothing is started before that). A shorter idle leaves no intent, and follow() then
        // fails on a null intent.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        return follow(splash);
    }

    /** Taps the recipe at the given positions of the home grid and of the category's list. */
    protected DetailsActivity openRecipe(int category, int recipe) {
        NavActivity nav = startApp();
        // getChildAt takes a laid-out child index, not an adapter position. The tall h2000dp
        // screen lets every home grid row be laid out, so any category index from 0 to 15 has a
        // child.
        click(((RecyclerView) nav.findViewById(R.id.homeRV)).getChildAt(category));
        ListCategoryActivity list = follow(nav);
        click(((RecyclerView) list.findViewById(R.id.catListRV)).getChildAt(recipe));
        // Each follow() consumes the intent started by the tap just before it, so the steps must
        // run in this order.
        return follow(list);
    }

    protected SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected Bitmap asset(String path) throws IOException {
        return BitmapFactory.decodeStream(app.getAssets().open(path));
    }

    protected static Bitmap bitmap(View imageView) {
        // Casts without checks: a view that is not an ImageView, or a drawable that is not a
        // BitmapDrawable, fails with ClassCastException.
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static float sp(View textView) {
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so 46 px at a scaled
        // density of 2 reads as 23 sp.
        return ((TextView) textView).getTextSize() / textView.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Taps the button of the latest dialog that shows the given label. */
    protected static void clickDialogButton(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the positive and negative buttons are searched; a label on the neutral button, or
        // on no button, ends in the AssertionError below.
        for (int id : new int[]{android.R.id.button1, android.R.id.button2}) {
            Button button = dialog.findViewById(id);
            if (button.getText().toString().equals(label)) {
                click(button);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name its component, as an explicit intent or a resolved launch
            // intent does; that class name becomes the activity type to build.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its views are laid out when it returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T follow(Activity from) {
        // getNextStartedActivity removes and returns the most recently started intent, so each
        // start can be followed once; with nothing started it returns null and launch() throws.
        return launch(shadowOf(from).getNextStartedActivity());
    }

    protected static void click(View view) {
        view.performClick();
        // performClick runs the listener at once, but fragment transactions, layouts and other
        // posted work wait on the main looper; idling it here finishes them before the caller
        // looks at the screen.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An INVISIBLE or GONE view is skipped together with all its children, so hidden lists and
        // hidden empty-state texts add nothing.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            // The instanceof test in the condition ends the loop at once for leaf views; children
            // are visited depth-first in child order, each adding its texts after its parent's.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
