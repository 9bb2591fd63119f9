/*
 * Walks the recipe screens of the running app: the home grid, a category's list and a recipe's
 * details. Texts are compared with AllData, and images are compared pixel by pixel with the asset
 * files they come from, using Bitmap.sameAs. One test also checks that binding a recipe row
 * returns the asset reference count to where it was.
 */
package com.meldarix.bangla_recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.activity.DetailsActivity;
import com.meldarix.bangla_recipe.activity.ListCategoryActivity;
import com.meldarix.bangla_recipe.activity.NavActivity;
import com.meldarix.bangla_recipe.model.ListRecipeModel;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The category grid, a category's recipes and a recipe's details. */
public class RecipeTest extends AppTest {
    @Test
    public void homeShowsTheSixteenCategoriesWithTheirThumbnails() throws Exception {
        NavActivity nav = startApp();
        RecyclerView grid = nav.findViewById(R.id.homeRV);
        // Two columns, so the 16 categories fill eight rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> names = texts(grid);
        assertEquals(16, names.size());
        assertEquals("বিরিয়ানি রেসিপি", names.get(0));
        assertEquals("অন্যান্য", names.get(15));
        for (int i = 0; i < 16; i++) {
            // Grid child i shows asset item/<i+1>.jpg, so position 0 shows item/1.jpg and position
            // 15 shows item/16.jpg.
            assertTrue(bitmap(grid.getChildAt(i).findViewById(R.id.imageCategory)).sameAs(asset("item/" + (i + 1) + ".jpg")));
        }
    }

    @Test
    public void categoryOpensItsRecipesAndTheArrowReturns() throws Exception {
        NavActivity nav = startApp();
        // Child 1 is the second category, whose recipes are item2Data.
        click(((RecyclerView) nav.findViewById(R.id.homeRV)).getChildAt(1));
        ListCategoryActivity list = follow(nav);
        assertEquals("কাবাব রেসিপি", text(list, R.id.catListBarTV));
        RecyclerView recipes = list.findViewById(R.id.catListRV);
        assertEquals(List.of("শিক কাবাব", "চিকেন টিক্কা"), texts(recipes));
        // The second row must show the image file named by the second recipe of item2Data.
        assertTrue(bitmap(recipes.getChildAt(1).findViewById(R.id.itemIV)).sameAs(asset("recipe/2_2.jpg")));
        click(list.findViewById(R.id.arrowBack));
        assertTrue(list.isFinishing());
    }

    @Test
    public void bindingARecipeRowLeavesNoAssetOpen() {
        NavActivity nav = startApp();
        click(((RecyclerView) nav.findViewById(R.id.homeRV)).getChildAt(1));
        RecyclerView recipes = follow(nav).findViewById(R.id.catListRV);
        // mNumRefs is a private reference count in AssetManager; the test expects it back at this
        // value after the bind, once any stream the bind opened is closed.
        int open = ReflectionHelpers.getField(recipes.getContext().getAssets(), "mNumRefs");
        // Rebinding row 0 directly runs the adapter's bind code once more, with no scrolling
        // involved.
        recipes.getAdapter().bindViewHolder(recipes.findViewHolderForAdapterPosition(0), 0);
        assertEquals(open, (int) ReflectionHelpers.getField(recipes.getContext().getAssets(), "mNumRefs"));
    }

    @Test
    public void recipeShowsItsDetailsAndBackLeaves() throws Exception {
        // Grid position 4, row 1 is the second recipe of item5Data.
        DetailsActivity details = openRecipe(4, 1);
        ListRecipeModel recipe = AllData.item5Data.get(1);
        assertEquals(recipe.getTitle(), text(details, R.id.itemBarTextDetail));
        assertEquals(recipe.getTitle(), text(details, R.id.titleDetail));
        assertEquals(recipe.getData(), text(details, R.id.dataDetail));
        assertTrue(bitmap(details.findViewById(R.id.imageDetail)).sameAs(asset(recipe.getImageUrl())));
        // The ad background view is expected to be visible on the details screen.
        assertEquals(View.VISIBLE, details.findViewById(R.id.adBg).getVisibility());
        click(details.findViewById(R.id.arrowBackDetail));
        assertTrue(details.isFinishing());
    }
}
