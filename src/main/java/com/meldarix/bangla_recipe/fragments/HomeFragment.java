/*
 * Shows the recipe categories as a two-column grid. onCreate builds a fixed list of sixteen
 * categories, each with a Bangla title, an image path under "item/" and its recipe data from
 * AllData. onCreateView applies the saved theme choice to the activity and binds the list to
 * CategoryAdapter.
 */
package com.meldarix.bangla_recipe.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meldarix.bangla_recipe.AllData;
import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.adapter.CategoryAdapter;
import com.meldarix.bangla_recipe.databinding.FragmentHomeBinding;
import com.meldarix.bangla_recipe.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Filled in onCreate, which runs once per fragment instance, so recreating the view does not
     * add the categories again.
     */
    private final List<CategoryModel> arrayList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Reads the same "theme_shared"/"darkMode" preference that SettingFragment writes; when
        // the key is missing, the light theme is used.
        themeSharedPreferences();
        // Two columns, so the sixteen categories form eight rows.
        binding.homeRV.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.homeRV.setAdapter(new CategoryAdapter(requireContext(),arrayList));
        return binding.getRoot();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // List order is grid order: the first entry sits in the top-left cell and its image is
        // item/1.jpg.
        arrayList.add(new CategoryModel("বিরিয়ানি রেসিপি","item/1.jpg", AllData.item1Data));
        arrayList.add(new CategoryModel("কাবাব রেসিপি","item/2.jpg",AllData.item2Data));
        arrayList.add(new CategoryModel("খিচুড়ি, পোলাও","item/3.jpg",AllData.item3Data));
        arrayList.add(new CategoryModel("ভেজিটেবল","item/4.jpg",AllData.item4Data));
        arrayList.add(new CategoryModel("মাছের রেসিপি","item/5.jpg",AllData.item5Data));
        arrayList.add(new CategoryModel("ভর্তা রেসিপি","item/6.jpg",AllData.item6Data));
        arrayList.add(new CategoryModel("সালাদ","item/7.jpg",AllData.item7Data));
        arrayList.add(new CategoryModel("স্যুপ","item/8.jpg",AllData.item8Data));
        arrayList.add(new CategoryModel("ফাস্ট ফুড","item/9.jpg",AllData.item9Data));
        arrayList.add(new CategoryModel("ড্রিংক","item/10.jpg",AllData.item10Data));
        arrayList.add(new CategoryModel("আচার","item/11.jpg",AllData.item11Data));
        arrayList.add(new CategoryModel("কেক","item/12.jpg",AllData.item12Data));
        arrayList.add(new CategoryModel("পিঠা","item/13.jpg",AllData.item13Data));
        arrayList.add(new CategoryModel("সকাল বিকালের নাস্তা","item/14.jpg",AllData.item14Data));
        arrayList.add(new CategoryModel("ডেজার্ট","item/15.jpg",AllData.item15Data));
        arrayList.add(new CategoryModel("অন্যান্য","item/16.jpg",AllData.item16Data));
    }
    private void themeSharedPreferences()
    {
        SharedPreferences themeSharedPreferences = requireActivity().getSharedPreferences("theme_shared", Context.MODE_PRIVATE);
        boolean darkMode = themeSharedPreferences.getBoolean("darkMode", false);
        if (darkMode)
        {
            requireActivity().setTheme(R.style.Theme_DarkMode);
        } else {
            requireActivity().setTheme(R.style.Theme_BanglaRecipe);
        }
    }
}
