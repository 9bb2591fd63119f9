/*
 * Builds one equal-width text chip per item of the cnb_menuResource menu, with titles only and no
 * icons; a selected chip turns bold on a tint, and the listener hears only an id that was not
 * already selected.
 */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the ChipNavigationBar library (no registry here serves it): a row of the titles of
 * the menu named by cnb_menuResource; a tap selects an item, which is then drawn bold on a tint.
 */
public class ChipNavigationBar extends LinearLayout {
    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(array.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0));
        array.recycle();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView chip = new TextView(context);
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(0, 24, 0, 24);
            chip.setOnClickListener(view -> setItemSelected(view.getId(), true));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setItemSelected(int id, boolean isSelected) {
        boolean becomesSelected = isSelected && !findViewById(id).isSelected();
        for (int i = 0; i < getChildCount(); i++) {
            TextView chip = (TextView) getChildAt(i);
            boolean selected = chip.getId() == id ? isSelected : chip.isSelected() && !isSelected;
            chip.setSelected(selected);
            chip.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            chip.setBackgroundColor(selected ? 0x6626A69A : Color.TRANSPARENT);
        }
        if (becomesSelected && listener != null) {
            listener.onItemSelected(id);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
