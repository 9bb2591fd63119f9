/*
 * Binds a list of categories to rows in a RecyclerView, each with a name bound through data
 * binding and a thumbnail decoded from the app's assets. Rows slide in the first time their
 * position is reached. Tapping a row opens ListCategoryActivity with the category name and its
 * recipe list in the intent, under the keys that activity reads.
 */
package com.meldarix.bangla_recipe.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.activity.ListCategoryActivity;
import com.meldarix.bangla_recipe.databinding.ItemCategorysBinding;
import com.meldarix.bangla_recipe.model.CategoryModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    List<CategoryModel> dataList;
    Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    int lastPosition = -1;

    public CategoryAdapter(Context context, List<CategoryModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategorysBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_categorys, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryModel model = dataList.get(position);
        holder.binding.setCategoryDataObj(model);

        // Only positions past the furthest one seen animate: binding 0, 1 and 2 animates each and
        // leaves lastPosition at 2, while scrolling back and rebinding 1 does not animate.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }

        AssetManager assets = context.getAssets();
        Bitmap bitmap = null;
        // The thumbnail is decoded on every bind; if the asset cannot be opened, the image view
        // gets null and shows nothing.
        try (InputStream inputStream = assets.open(model.getThumbnail())) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.binding.imageCategory.setImageBitmap(bitmap);

        // The listener is set on every bind so a recycled row always opens the category it now
        // shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ListCategoryActivity.class);
            intent.putExtra("name", model.getName());
            Bundle bundle = new Bundle();
            // The list is passed as Serializable, so the list from getArrayList must be
            // serializable to fit in the bundle.
            bundle.putSerializable("itemArrayList", model.getArrayList());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategorysBinding binding;

        public ViewHolder(@NonNull ItemCategorysBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
