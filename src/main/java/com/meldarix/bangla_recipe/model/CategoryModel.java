package com.meldarix.bangla_recipe.model;

import java.util.ArrayList;

/**
 * One category on the home grid: its name, the asset path of its thumbnail and its recipes.
 */
public class CategoryModel {
    String name;
    String thumbnail;
    ArrayList<ListRecipeModel> arrayList;

    public CategoryModel(String name, String thumbnail, ArrayList<ListRecipeModel> arrayList) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.arrayList = arrayList;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public ArrayList<ListRecipeModel> getArrayList() {
        return arrayList;
    }
}
