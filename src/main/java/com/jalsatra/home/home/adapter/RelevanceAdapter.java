/*
 * RecyclerView adapter for related articles, backed by its own list. setItems replaces the
 * contents and redraws. Each row binds the title, type, read count, date and first image, and a
 * tap on a row passes the article id to the callback set through setArticleItemClickListener.
 */
package com.jalsatra.home.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvRelevanceBinding;
import com.jalsatra.home.home.model.HealthInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback.IntCallback;

/**
 * 资讯详情页的相关资讯（猜你想读），点击一项回调该资讯的 id
 */
public class RelevanceAdapter extends RecyclerView.Adapter<RelevanceAdapter.RelevanceViewHolder> {

    private final Context context;
    /**
     * The adapter keeps its own list; setItems copies entries into it, so later changes to the
     * caller's list do not reach the adapter until setItems runs again.
     */
    private final List<HealthInfo.ListBean> items = new ArrayList<>();
    /**
     * May be null; taps are ignored until a listener is set.
     */
    private IntCallback articleItemClickListener;

    public RelevanceAdapter(Context context) {
        this.context = context;
    }

    public void setArticleItemClickListener(IntCallback articleItemClickListener) {
        this.articleItemClickListener = articleItemClickListener;
    }

    public void setItems(List<HealthInfo.ListBean> list) {
        items.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RelevanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelevanceViewHolder(ItemRvRelevanceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelevanceViewHolder holder, int position) {
        HealthInfo.ListBean item = items.get(position);
        ItemRvRelevanceBinding binding = holder.binding;
        binding.tvRelevanceTitle.setText(item.getTitle());
        binding.btRelevanceType.setText(item.getTypeName());
        // The read count is turned into a string and inserted into the health_info_read_count
        // format string.
        binding.tvRelevanceReadCount.setText(context.getString(R.string.health_info_read_count, String.valueOf(item.getReadCount())));
        // The pattern M月dd日 gives the month without padding and the day padded to two digits.
        binding.tvRelevanceTime.setText(DateUtil.getDateByString(item.getUpdateDt(), "M月dd日"));
        String imageUrl = "";
        // Only the first real-time image is used. A null list, an empty list or a null first entry
        // skips building a file url for this row.
        if (item.getRealTimeImg() != null && !item.getRealTimeImg().isEmpty() && item.getRealTimeImg().get(0) != null) {
            imageUrl = LRUtils.INSTANCE.getFileUrl(item.getRealTimeImg().get(0).getImg());
        }
        Glide.with(binding.ivRelevanceInfo).load(imageUrl).into(binding.ivRelevanceInfo);
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // after binding still receives the tap.
        binding.getRoot().setOnClickListener(v -> {
            if (articleItemClickListener != null) {
                articleItemClickListener.onResult(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RelevanceViewHolder extends RecyclerView.ViewHolder {
        final ItemRvRelevanceBinding binding;

        RelevanceViewHolder(ItemRvRelevanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
