/*
 * Renders search-result articles in a RecyclerView using three row layouts, picked by each
 * article's format value: 2 gives a large-image row, 1 a three-image row, and any other value a
 * single-thumbnail row. getItemViewType reads the format, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder calls that holder's bindView and wires the click. A click reports
 * the article id to the ArticleClickListener set by setSearchItemListener, then to the analytics
 * helper. setItems replaces the list and redraws all rows.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoBigBinding;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoMultipleBinding;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoNomalBinding;
import com.jalsatra.home.search.model.ResultArticle;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import listener.ArticleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArticleClickListener itemClickListener;
    /**
     * Replaced as a whole by setItems, which keeps the caller's list by reference. getItemCount
     * calls size() on it, so a null list must not be passed.
     */
    public List<ResultArticle.ListBean> items = new ArrayList<>();

    public void setItems(List<ResultArticle.ListBean> data) {
        this.items = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null entry yields type 0, which onCreateViewHolder maps to the
        // single-thumbnail row.
        if (items == null) {
            return 0;
        }

        ResultArticle.ListBean item = items.get(position);
        if (item == null) {
            return 0;
        }
        // The format value is used directly as the view type, so it must agree with the 2/1/other
        // mapping in onCreateViewHolder. For example, format 3 still gets the single-thumbnail
        // layout.
        return item.getFormat();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ResultArticle.ListBean item = items.get(position);
        // A null entry is skipped: nothing is rebound and no new click listener is set on the row.
        if (item != null) {
            // The branch is chosen by holder class, not by getItemViewType, so it matches
            // whichever holder onCreateViewHolder built for this row.
            if (holder instanceof MultipleViewHolder) {
                ((MultipleViewHolder) holder).bindView(item);
            } else if (holder instanceof BigImgViewHolder) {
                ((BigImgViewHolder)holder).bindView(item);
            } else {
                ((NormalViewHolder) holder).bindView(item);
            }
            // itemClickListener is read when the click happens, so a listener set after binding
            // still receives clicks.
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onArticleClick(item.getId());
                }
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 2) {
            viewHolder = new BigImgViewHolder((ItemRvHomeHealthInfoBigBinding)
                    inflateBinding(R.layout.item_rv_home_health_info_big, parent));
        } else if (viewType == 1) {
            viewHolder = new MultipleViewHolder((ItemRvHomeHealthInfoMultipleBinding)
                    inflateBinding(R.layout.item_rv_home_health_info_multiple, parent));
        } else {
            viewHolder = new NormalViewHolder((ItemRvHomeHealthInfoNomalBinding)
                    inflateBinding(R.layout.item_rv_home_health_info_nomal, parent));
        }
        return viewHolder;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Callers cast the
     * returned ViewDataBinding to the binding class generated for layoutId, so the layout and the
     * cast must correspond or the cast fails.
     */
    public final ViewDataBinding inflateBinding(int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
    }

    public void setSearchItemListener (ArticleClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Single-thumbnail row, used for format values other than 1 and 2.
     */
    public static class NormalViewHolder extends BaseViewHolder<ResultArticle.ListBean> {
        public ItemRvHomeHealthInfoNomalBinding binding;

        public NormalViewHolder(ItemRvHomeHealthInfoNomalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindView(ResultArticle.ListBean data) {
            // Logs and returns early, leaving the row's earlier texts and image in place.
            if (data == null) {
                UILog.d("SearchArticleAdapter", "data is null");
                return;
            }
            binding.tvHealthInfoTitle.setText(data.getTitle());
            binding.tvHomeInfoReadCount.setText("阅读" + data.getUserReadCount());
            // The creation date string is reformatted by DateUtil with a month-and-day pattern, so
            // no year is shown.
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(data.getCreateDt(), "M月dd日"));
            binding.btHealthInfoType.setText(data.getInformationTypeName());
            String photoUrl = "";
            // Only the first image is used. A null or empty list, or a null first entry, leaves
            // photoUrl empty.
            if (data.getImags() != null && data.getImags().size() >=1 && data.getImags().get(0) != null) {
                photoUrl = LRUtils.INSTANCE.getFileUrl(data.getImags().get(0));
            }
            UILog.d("SearchArticleAdapter", "ccc imgUrl = " + photoUrl);
            // Glide is called even with an empty URL, so the new request replaces the one a
            // recycled row left on this image view.
            Glide.with(binding.getRoot()).load(photoUrl).into(binding.ivHealthInfo);
        }
    }


    public static class MultipleViewHolder extends BaseViewHolder<ResultArticle.ListBean> {

        public ItemRvHomeHealthInfoMultipleBinding binding;

        public MultipleViewHolder(ItemRvHomeHealthInfoMultipleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindView(ResultArticle.ListBean data) {
            if (data == null) {
                UILog.d("SearchArticleAdapter", "data is null");
                return;
            }
            binding.tvHealthInfoTitle.setText(data.getTitle());
            binding.tvHomeInfoReadCount.setText("阅读" + data.getUserReadCount());
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(data.getCreateDt(), "M月dd日"));
            binding.btHealthInfoType.setText(data.getInformationTypeName());
            String imgUrl1 = "";
            String imgUrl2 = "";
            String imgUrl3 = "";
            // All three slots are filled only when there are at least three entries. With two
            // images every slot stays empty, and with four the fourth is ignored. Each of the
            // first three entries is null-checked separately, so a null second entry blanks only
            // the middle image.
            if (data.getImags() != null && data.getImags().size() >= 3) {
                imgUrl1 = data.getImags().get(0) != null ? LRUtils.INSTANCE.getFileUrl(data.getImags().get(0)) : "";
                imgUrl2 = data.getImags().get(1) != null ? LRUtils.INSTANCE.getFileUrl(data.getImags().get(1)) : "";
                imgUrl3 = data.getImags().get(2) != null ? LRUtils.INSTANCE.getFileUrl(data.getImags().get(2)) : "";
            }
            UILog.d("SearchArticleAdapter", "imgUrl1 " + imgUrl1);
            UILog.d("SearchArticleAdapter", "imgUrl2 " + imgUrl2);
            UILog.d("SearchArticleAdapter", "imgUrl3 " + imgUrl3);
            Glide.with(binding.getRoot()).load(imgUrl1).into(binding.ivHomeInfoImg1);
            Glide.with(binding.getRoot()).load(imgUrl2).into(binding.ivHomeInfoImg2);
            Glide.with(binding.getRoot()).load(imgUrl3).into(binding.ivHomeInfoImg3);
        }
    }

    public static class BigImgViewHolder extends BaseViewHolder<ResultArticle.ListBean> {
        public ItemRvHomeHealthInfoBigBinding binding;

        public BigImgViewHolder(ItemRvHomeHealthInfoBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindView(ResultArticle.ListBean data) {
            if (data == null) {
                UILog.d("SearchArticleAdapter", "data is null");
                return;
            }
            binding.tvHealthInfoTitle.setText(data.getTitle());
            binding.tvHomeInfoReadCount.setText("阅读" + data.getUserReadCount());
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(data.getCreateDt(), "M月dd日"));
            binding.btHealthInfoType.setText(data.getInformationTypeName());
            String photoUrl = "";
            // The large image appears only when the list has one to three entries and the first is
            // non-null. A four-image list, for example, leaves photoUrl empty.
            if (data.getImags() != null && data.getImags().size() <= 3 && !data.getImags().isEmpty()
                    && data.getImags().get(0) != null) {
                photoUrl = LRUtils.INSTANCE.getFileUrl(data.getImags().get(0));
            }
            UILog.d("SearchArticleAdapter", "aaa image 1 = " + photoUrl);
            Glide.with(binding.getRoot()).load(photoUrl).into(binding.ivHomeInfoImage);
        }
    }
}
