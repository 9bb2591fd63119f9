/*
 * Shows the cooking tips from AllData.tipsData in a vertical list through ListTipsAdapter,
 * inflated with data binding.
 */
package com.meldarix.bangla_recipe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldarix.bangla_recipe.AllData;
import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.adapter.ListTipsAdapter;
import com.meldarix.bangla_recipe.databinding.FragmentTipsBinding;

public class TipFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tips, container, false);
        binding.tipsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the shared AllData list directly rather than a copy.
        binding.tipsRV.setAdapter(new ListTipsAdapter(requireContext(), AllData.tipsData));
        return binding.getRoot();
    }
}
