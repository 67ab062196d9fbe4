/*
 * Shows a grid of picked LocalMedia images followed by one "add" tile, backed by the public medias
 * list. getItemCount and getItemViewType both work from medias.size(): the slot at index size is
 * type 1 (the add tile) and every earlier slot is type 2 (an image), and onCreateViewHolder
 * inflates the matching binding for each type. Tapping an image's delete icon removes it from
 * medias and redraws the whole list. Tapping the add tile goes through handleItemClick to the
 * registered ItemClickListener.
 */
package com.jalsatra.home.caldanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvIllnessAddBinding;
import com.jalsatra.home.databinding.ItemRvIllnessImgBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class IllnessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setMedias stores the caller's list object itself, and the delete button removes from it in
     * place, so the caller's list shrinks as images are deleted.
     */
    public List<LocalMedia> medias = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // At most 9 images; below that an extra "add" item is shown
        if (medias.size() == 9) {
            // With 9 images there is no add slot, so position 9 never exists and no item gets type
            // 1.
            return medias.size();
        }
        // Example: 3 images give 4 items, where positions 0 to 2 are images and position 3 is the
        // add tile.
        return medias.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile in onCreateViewHolder; only the index one past the last image
        // matches.
        if (position == medias.size()) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IllnessViewHolder) {
            UILog.d("IllnessAdapter", "onBindViewHolder position = " + position);
            IllnessViewHolder viewHolder = (IllnessViewHolder) holder;

            // skipMemoryCache(true) makes Glide skip its in-memory cache for this load.
            Glide.with(viewHolder.binding.getRoot()).load(medias.get(position).getPath()).skipMemoryCache(true).into(viewHolder.binding.ivIllness);
            viewHolder.binding.ivDelete.setOnClickListener(v -> {
                // The index is the position captured when this item was bound;
                // notifyDataSetChanged then rebinds every item so each delete listener is set
                // again with its current index.
                medias.remove(position);
                notifyDataSetChanged();

                DSLXflowAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof IllnessAddHolder) {
            IllnessAddHolder viewHolder = (IllnessAddHolder) holder;
            viewHolder.itemView.setOnClickListener(v -> {
                // The add tile reports its own position, which equals medias.size() at bind time.
                handleItemClick(position, v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ItemRvIllnessAddBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_illness_add, parent, false);
            return new IllnessAddHolder(binding);
        } else {
            ItemRvIllnessImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_illness_img, parent, false);
            return new IllnessViewHolder(binding);
        }
    }

    public static class IllnessViewHolder extends RecyclerView.ViewHolder {
        public ItemRvIllnessImgBinding binding;

        public IllnessViewHolder(@NonNull ItemRvIllnessImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class IllnessAddHolder extends RecyclerView.ViewHolder {
        public ItemRvIllnessAddBinding binding;

        public IllnessAddHolder(ItemRvIllnessAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @DSLXflowInstrumented
    private void handleItemClick(int position, View view) {
        // With no listener registered, the click is only passed to the tracking helper.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }

        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the position of the tapped add tile.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
