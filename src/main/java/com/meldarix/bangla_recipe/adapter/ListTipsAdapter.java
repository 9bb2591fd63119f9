/*
 * Binds cooking tips to rows that show the tip text in the user's chosen font size, with buttons
 * to copy the text to the clipboard or share it through the system chooser. The font size is read
 * from shared preferences on each bind, so a size change made elsewhere shows up as rows are bound
 * again. Rows slide in the first time their position is reached, as in the other list adapters.
 */
package com.meldarix.bangla_recipe.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.bangla_recipe.R;
import com.meldarix.bangla_recipe.databinding.ItemListTipsBinding;
import com.meldarix.bangla_recipe.model.ListTipsModel;

import java.util.List;

public class ListTipsAdapter extends RecyclerView.Adapter<ListTipsAdapter.ViewHolder> {
    List<ListTipsModel> dataList;
    Context context;
    /**
     * Furthest position animated so far, starting at -1 so position 0 animates.
     */
    int lastPosition = -1;
    /**
     * Filled by fontSizeSharedPref on each bind; only textSize is returned to the caller.
     */
    int seekBarProgress, textSize;

    public ListTipsAdapter(Context context, List<ListTipsModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_tips, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListTipsModel model = dataList.get(position);
        holder.binding.setTipsDataObj(model);
        //---------for animation-------//
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
        //----------font size-----------//
        holder.binding.tipsText.setTextSize(fontSizeSharedPref());
        //----------copy button----------//
        holder.binding.copyBtn.setOnClickListener(view -> {
            // The clipboard service is taken from the button's context. The clip holds the tip
            // text under the label "TextView", and the toast confirms the copy with the copy
            // string resource.
            ClipboardManager myClipboard = (ClipboardManager) holder.binding.copyBtn.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("TextView", model.getData());
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(holder.binding.copyBtn.getContext(), R.string.copy, Toast.LENGTH_SHORT).show();
        });
        //---------share button----------//
        holder.binding.shareBtn.setOnClickListener(view -> {
            // Sends the tip as plain text through ACTION_SEND, and the chooser lets the user pick
            // the target app each time.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, model.getData());
            sharingIntent.setType("text/plain");
            holder.binding.shareBtn.getContext().startActivity(Intent.createChooser(sharingIntent, "Share"));
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Opens both preference files on every call and returns the stored "font_size", or 18 when it
     * is unset. It also stores that size and the seek bar value in the fields.
     */
    private int fontSizeSharedPref() {
        SharedPreferences preferences = context.getSharedPreferences("seekbar_font_size_shared", Context.MODE_PRIVATE);
        seekBarProgress = preferences.getInt("seekbar_font_size", 0);
        SharedPreferences saveData = context.getSharedPreferences("font_size_shared", Context.MODE_PRIVATE);
        textSize = saveData.getInt("font_size", 18);
        return textSize;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the text and buttons without view
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemListTipsBinding binding;

        public ViewHolder(@NonNull ItemListTipsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
