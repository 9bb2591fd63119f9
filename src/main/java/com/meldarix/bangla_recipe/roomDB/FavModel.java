/*
 * Room entity for one fav_table row. The image path is the non-null primary key, so one row per
 * recipe; Room reads it through getImageUrl, while title and data are public fields it maps
 * directly.
 */
package com.meldarix.bangla_recipe.roomDB;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved favourite, keyed by the recipe's asset image path.
 */
@Entity(tableName = "fav_table")
public class FavModel {
    public String title;
    public String data;
    @PrimaryKey
    @NonNull
    private final String imageUrl;

    public FavModel(String title, String data, @NonNull String imageUrl) {
        this.title = title;
        this.data = data;
        this.imageUrl = imageUrl;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }
}
