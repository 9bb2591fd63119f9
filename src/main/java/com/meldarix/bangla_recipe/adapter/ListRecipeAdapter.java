/*
 * Binds recipe entries to rows with a title bound by data binding and an image decoded from
 * assets. Rows slide in the first time their position appears. Tapping a row starts
 * DetailsActivity with title, body text and image path as string extras. That path is both the
 * image the details screen loads and the key it uses for favorites.
 */
package com.meldarix.bangla_recipe.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.activity.DetailsActivity;
import com.meldarix.bangla_recipe.databinding.ItemListRecipeBinding;
import com.meldarix.bangla_recipe.model.ListRecipeModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ListRecipeAdapter extends RecyclerView.Adapter<ListRecipeAdapter.ViewHolder> {
    List<ListRecipeModel> dataList;
    Context context;
    /**
     * Furthest position animated so far, starting at -1 so the first row at 0 animates.
     */
    int lastPosition = -1;

    public ListRecipeAdapter(Context context, List<ListRecipeModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListRecipeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_recipe, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListRecipeModel model = dataList.get(position);
        holder.binding.setRecipeDataObj(model);
        // Rebinding a position at or below lastPosition, as when scrolling back up, skips the
        // animation.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }

        AssetManager assets = context.getAssets();
        Bitmap bitmap = null;
        // The image is decoded on every bind, and a missing asset leaves the image view with a
        // null bitmap.
        try (InputStream inputStream = assets.open(model.getImageUrl())) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.binding.itemIV.setImageBitmap(bitmap);

        // The listener is reset on each bind so a recycled holder opens the recipe it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailsActivity.class);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("data", model.getData());
            // Key names must match what DetailsActivity reads: "title", "data" and "imageUrl".
            intent.putExtra("imageUrl", model.getImageUrl());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemListRecipeBinding binding;

        public ViewHolder(@NonNull ItemListRecipeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
