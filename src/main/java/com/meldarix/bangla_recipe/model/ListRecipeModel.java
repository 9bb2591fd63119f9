package com.meldarix.bangla_recipe.model;

import java.io.Serializable;

/**
 * One recipe: its title, the asset path of its image (also its favourite key) and its text.
 * Serializable, since a category's list travels in a Bundle.
 */
public class ListRecipeModel implements Serializable {
    String title;
    String imageUrl;
    String data;

    public ListRecipeModel(String title, String imageUrl, String data) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getData() {
        return data;
    }
}
