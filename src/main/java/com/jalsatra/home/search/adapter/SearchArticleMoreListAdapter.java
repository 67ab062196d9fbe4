/*
 * Shows paged search-result articles with the same three row layouts as SearchArticleAdapter: view
 * type 2 gives the large-image row, 1 the three-image row, and anything else the single-thumbnail
 * row. It plugs into AbsPagedListAdapter through the onCreateNormalViewHolder and
 * onBindNormalViewHolder hooks and supplies a DiffUtil callback in its constructor. Binding passes
 * each item, which may be null, to its holder's bindView. A click on a non-null item sends its id
 * to the ArticleClickListener, and the analytics helper then records it.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.paging.AbsPagedListAdapter;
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

public class SearchArticleMoreListAdapter extends AbsPagedListAdapter<ResultArticle.ListBean, RecyclerView.ViewHolder> {

    public ArticleClickListener itemClickListener;

    public SearchArticleMoreListAdapter() {
        // The callback decides how list updates are diffed: items match only when they are the
        // same object, and their contents are compared only by id.
        super(new DiffUtil.ItemCallback<ResultArticle.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ResultArticle.ListBean oldItem, @NonNull ResultArticle.ListBean newItem) {
                // Reference identity is used here, so a reloaded page whose new objects carry the
                // same ids as before counts as removed and inserted items, not unchanged ones.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ResultArticle.ListBean oldItem, @NonNull ResultArticle.ListBean newItem) {
                // DiffUtil calls this only after areItemsTheSame returned true, so both sides are
                // the same object and the result is true whenever the id is non-null. The old
                // item's id must not be null, since equals is called on it.
                return oldItem.getId().equals(newItem.getId());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null item gets type 0, which gives the single-thumbnail layout.
        if (getItem(position) == null) {
            return 0;
        }
        ResultArticle.ListBean item = getItem(position);
        if (item == null) {
            return 0;
        }
        // The format is the view type directly. For example, format 5 falls into the else branch
        // of onCreateNormalViewHolder.
        return item.getFormat();
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultArticle.ListBean item = getItem(position);
        // bindView runs even for a null item; each holder's own null check logs and returns,
        // leaving the row as it was.
        if (holder instanceof MultipleViewHolder) {
            ((MultipleViewHolder) holder).bindView(item);
        } else if (holder instanceof BigImgViewHolder) {
            ((BigImgViewHolder) holder).bindView(item);
        } else {
            ((NormalViewHolder) holder).bindView(item);
        }
        // The click listener is attached only for a non-null item, because the click reports
        // item.getId().
        if (item != null) {
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onArticleClick(item.getId());
                }
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The checks must use the same numbers as the format values that getItemViewType returns;
        // a mismatch would send an article to the single-thumbnail branch.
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
     * attachToRoot is false because RecyclerView adds the row itself. The returned ViewDataBinding
     * is cast by the caller to the binding class generated for layoutId, so the two must
     * correspond.
     */
    public final ViewDataBinding inflateBinding(int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
    }

    public void setSearchItemListener(ArticleClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class NormalViewHolder extends BaseViewHolder<ResultArticle.ListBean> {
        public ItemRvHomeHealthInfoNomalBinding binding;

        public NormalViewHolder(ItemRvHomeHealthInfoNomalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindView(ResultArticle.ListBean data) {
            // Receives the null items that onBindNormalViewHolder passes through. It logs and
            // returns, so the row keeps its earlier contents.
            if (data == null) {
                UILog.d("SearchArticleAdapter", "data is null");
                return;
            }
            binding.tvHealthInfoTitle.setText(data.getTitle());
            binding.tvHomeInfoReadCount.setText("阅读" + data.getUserReadCount());
            // DateUtil reformats the creation date string with a month-and-day pattern, so no year
            // is shown.
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(data.getCreateDt(), "M月dd日"));
            binding.btHealthInfoType.setText(data.getInformationTypeName());
            String photoUrl = "";
            // Only the first image is shown. A null or empty list, or a null first entry, leaves
            // photoUrl empty.
            if (data.getImags() != null && data.getImags().size() >= 1 && data.getImags().get(0) != null) {
                photoUrl = LRUtils.INSTANCE.getFileUrl(data.getImags().get(0));
            }
            UILog.d("SearchArticleAdapter", "ccc imgUrl = " + photoUrl);
            // Glide is still called with an empty URL, so this request replaces any earlier one on
            // the same image view of a recycled row.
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
            // Needs at least three entries, otherwise all three URLs stay empty; extra entries
            // beyond the third are ignored. Each entry is null-checked on its own, so for example
            // a null first entry blanks only the first image.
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
            // The image is set only for one to three entries with a non-null first one. A list of
            // four entries, for instance, leaves photoUrl empty and the view gets an empty load.
            if (data.getImags() != null && data.getImags().size() <= 3 && !data.getImags().isEmpty()
                    && data.getImags().get(0) != null) {
                photoUrl = LRUtils.INSTANCE.getFileUrl(data.getImags().get(0));
            }
            UILog.d("SearchArticleAdapter", "aaa image 1 = " + photoUrl);
            Glide.with(binding.getRoot()).load(photoUrl).into(binding.ivHomeInfoImage);
        }
    }

}
