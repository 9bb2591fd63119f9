/*
 * Holds the text of a single cooking tip, read back through getData.
 */
package com.meldarix.bangla_recipe.model;

/**
 * One cooking tip.
 */
public class ListTipsModel {
    String data;

    public ListTipsModel(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
