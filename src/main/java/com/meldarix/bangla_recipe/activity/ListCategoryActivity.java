/*
 * Lists the recipes of one category. It takes the category name and its recipe list from the
 * intent that CategoryAdapter builds and shows them through ListRecipeAdapter in a vertical list.
 */
package com.meldarix.bangla_recipe.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.adapter.ListRecipeAdapter;
import com.meldarix.bangla_recipe.databinding.ActivityListCategoryBinding;
import com.meldarix.bangla_recipe.model.ListRecipeModel;

import java.util.ArrayList;

public class ListCategoryActivity extends AppCompatActivity {
    ArrayList<ListRecipeModel> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme comes from the shared "darkMode" flag and is set before super.onCreate so it
        // applies to the layout.
        themeSharedPreferences();
        super.onCreate(savedInstanceState);
        ActivityListCategoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_list_category);
        setSupportActionBar(binding.toolBarCatList);
        String title = getIntent().getStringExtra("name");
        Bundle bundle = getIntent().getExtras();
        // Unchecked cast of the serialized list stored under "itemArrayList"; the key must match
        // the one CategoryAdapter writes.
        arrayList = (ArrayList<ListRecipeModel>) bundle.getSerializable("itemArrayList");
        binding.catListBarTV.setText(title);
        binding.arrowBack.setOnClickListener(view -> onBackPressed());

        binding.catListRV.setLayoutManager(new LinearLayoutManager(this));
        binding.catListRV.setAdapter(new ListRecipeAdapter(this, arrayList));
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
        // Plain back navigation, with no ad step, unlike the details screen.
        super.onBackPressed();
    }
}
