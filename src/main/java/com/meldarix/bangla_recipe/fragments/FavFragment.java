/*
 * Lists the user's saved favourite recipes. Rows are read from the Room database "fav_db",
 * converted to ListRecipeModel and handed to ListRecipeAdapter. If there are none, a placeholder
 * text replaces the list.
 */
package com.meldarix.bangla_recipe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.adapter.ListRecipeAdapter;
import com.meldarix.bangla_recipe.databinding.FragmentFavBinding;
import com.meldarix.bangla_recipe.model.ListRecipeModel;
import com.meldarix.bangla_recipe.roomDB.FavDataBase;
import com.meldarix.bangla_recipe.roomDB.FavModel;

import java.util.ArrayList;
import java.util.List;

public class FavFragment extends Fragment {
    private final List<ListRecipeModel> favItemList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFavBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav, container, false);
        binding.favRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must run before the adapter is created and the empty check is made, since both use
        // favItemList as filled here.
        getAllFav();
        binding.favRV.setAdapter(new ListRecipeAdapter(requireContext(), favItemList));
        if (favItemList.isEmpty())
        {
            binding.favRV.setVisibility(View.GONE);
            binding.favHideTV.setVisibility(View.VISIBLE);
        }
        else {
            binding.favRV.setVisibility(View.VISIBLE);
            binding.favHideTV.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
    private void getAllFav()
    {
        // The list field outlives the view, so it is cleared to avoid duplicate rows when the view
        // is recreated.
        favItemList.clear();
        // Opens the database on the main thread for a single synchronous read, then closes it;
        // this blocks the UI while the query runs.
        FavDataBase favDataBase = Room.databaseBuilder(requireContext(), FavDataBase.class,"fav_db").allowMainThreadQueries().build();
        List<FavModel> favList = favDataBase.favDao().getAllData();
        favDataBase.close();
        for (FavModel Item : favList)
        {
            // Keeps only title, image URL and data from each stored row.
            favItemList.add(new ListRecipeModel(Item.title,Item.getImageUrl(),Item.data));
        }
    }
}
