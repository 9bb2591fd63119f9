/*
 * Checks that favourites are stored in and read from the Room database file fav_db. The heart on a
 * details screen adds and removes a row keyed by the recipe's image path, and the Favourites tab
 * shows either its empty text or the saved rows. The tests read and write the same file through
 * their own DAO, so they pass only while the app uses that database name and that key.
 */
package com.meldarix.bangla_recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.meldarix.bangla_recipe.activity.DetailsActivity;
import com.meldarix.bangla_recipe.activity.NavActivity;
import com.meldarix.bangla_recipe.model.ListRecipeModel;
import com.meldarix.bangla_recipe.roomDB.FavDao;
import com.meldarix.bangla_recipe.roomDB.FavDataBase;
import com.meldarix.bangla_recipe.roomDB.FavModel;

import org.junit.Test;

import java.util.List;

/** The heart on a recipe and the Favourites tab. */
public class FavouriteTest extends AppTest {
    @Test
    public void heartTogglesTheFavouriteAndReopeningKeepsIt() {
        // Grid position 2 and row 0 open the first recipe of item3Data, whose image path is the
        // key checked below.
        DetailsActivity details = openRecipe(2, 0);
        String key = AllData.item3Data.get(0).getImageUrl();
        // heart() reports which drawable resource the button shows, so the off and on icons stand
        // for the stored state.
        assertEquals(R.drawable.ic_fav_off, heart(details));
        click(details.findViewById(R.id.favBtn));
        assertEquals(R.drawable.ic_fav, heart(details));
        assertTrue(dao().is_exist(key));
        // A second activity built from the same intent can only show the filled heart by reading
        // the saved row back from the database.
        DetailsActivity again = launch(details.getIntent());
        assertEquals(R.drawable.ic_fav, heart(again));
        click(again.findViewById(R.id.favBtn));
        assertEquals(R.drawable.ic_fav_off, heart(again));
        assertFalse(dao().is_exist(key));
    }

    @Test
    public void favouritesTabListsTheSavedRecipesOrTheEmptyText() {
        NavActivity nav = startApp();
        // No rows exist yet, so the empty text shows and the list is hidden.
        click(nav.findViewById(R.id.nav_fav));
        assertEquals(View.VISIBLE, nav.findViewById(R.id.favHideTV).getVisibility());
        assertEquals(View.GONE, nav.findViewById(R.id.favRV).getVisibility());
        for (ListRecipeModel recipe : List.of(AllData.item6Data.get(1), AllData.item9Data.get(0))) {
            // Rows go straight into the database, without passing through a details screen.
            dao().insertData(new FavModel(recipe.getTitle(), recipe.getData(), recipe.getImageUrl()));
        }
        // Leaving the tab and coming back makes the fragment load again; the fragment already open
        // was built before these rows existed.
        click(nav.findViewById(R.id.nav_home));
        click(nav.findViewById(R.id.nav_fav));
        RecyclerView list = nav.findViewById(R.id.favRV);
        assertEquals(View.GONE, nav.findViewById(R.id.favHideTV).getVisibility());
        assertEquals(List.of("বেগুন ভর্তা", "চিকেন ফ্রাই"), texts(list));
        // Row 1 is the second saved recipe, the first of item9Data, whose text the details screen
        // must show.
        click(list.getChildAt(1));
        DetailsActivity details = follow(nav);
        assertEquals(AllData.item9Data.get(0).getData(), text(details, R.id.dataDetail));
    }

    private FavDao dao() {
        // Each call builds a new Room instance on the file named fav_db. allowMainThreadQueries is
        // needed because the test runs on the main thread, where Room otherwise refuses queries.
        return Room.databaseBuilder(app, FavDataBase.class, "fav_db").allowMainThreadQueries().build().favDao();
    }

    private static int heart(DetailsActivity details) {
        // getCreatedFromResId gives the resource ID the drawable was loaded from, which tells the
        // two heart icons apart.
        return shadowOf(((ImageView) details.findViewById(R.id.favBtn)).getDrawable()).getCreatedFromResId();
    }
}
