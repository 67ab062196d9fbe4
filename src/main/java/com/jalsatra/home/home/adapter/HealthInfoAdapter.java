/*
 * Paged RecyclerView adapter for health articles that picks one of three row layouts for each item
 * based on the item's format value. 2 gives a big single image, 1 gives three images, and anything
 * else, including an unloaded null item, gives the normal layout. Each holder fills the title,
 * read count, date and type label, then loads images with Glide from a fixed CDN prefix plus each
 * image path. Clicking a row puts the article id in a Bundle and navigates to the health detail
 * destination.
 */
package com.jalsatra.home.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoBigBinding;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoMultipleBinding;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoNomalBinding;
import com.jalsatra.home.home.model.HealthInfo;

public class HealthInfoAdapter extends AbsPagedListAdapter<HealthInfo.ListBean, RecyclerView.ViewHolder> {
    public Context context;


    public HealthInfoAdapter(Context context) {
        // itemCallback is a static field, so it already exists when this constructor passes it to
        // the superclass.
        super(itemCallback);
        this.context = context;
    }

    /**
     * Two items count as the same row only if they are the same object instance, so a reloaded
     * page with equal data is diffed as removals plus insertions. DiffUtil asks areContentsTheSame
     * only after areItemsTheSame is true, so the id check always compares an object with itself.
     */
    private static DiffUtil.ItemCallback<HealthInfo.ListBean> itemCallback = new DiffUtil.ItemCallback<HealthInfo.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull HealthInfo.ListBean oldItem, @NonNull HealthInfo.ListBean newItem) {
            return isSameReference(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull HealthInfo.ListBean oldItem, @NonNull HealthInfo.ListBean newItem) {
            return compareIds(oldItem, newItem);
        }

        public boolean isSameReference(HealthInfo.ListBean oldItem, HealthInfo.ListBean newItem) {
            //compare by reference
            //false :update;true:no update
            return oldItem == newItem;
        }

        public boolean compareIds(HealthInfo.ListBean oldItem, HealthInfo.ListBean newItem) {
            //compare by id
            //false :update;true:no update
            return oldItem.getId() == newItem.getId();
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns the item's format or 0 for a null
        // item. So 2 selects big, 1 selects multiple, and every other value selects normal.
        if (viewType == 2) {
            ItemRvHomeHealthInfoBigBinding binding = (ItemRvHomeHealthInfoBigBinding) inflateBinding(R.layout.item_rv_home_health_info_big, parent);
            return new HealthInfoAdapter.BigImgViewHolder(binding);
        }else if(viewType == 1){
            ItemRvHomeHealthInfoMultipleBinding binding = (ItemRvHomeHealthInfoMultipleBinding) inflateBinding(R.layout.item_rv_home_health_info_multiple, parent);
            return new HealthInfoAdapter.MultipleViewHolder(binding);
        }else {
            ItemRvHomeHealthInfoNomalBinding binding = (ItemRvHomeHealthInfoNomalBinding) inflateBinding(R.layout.item_rv_home_health_info_nomal, parent);
            return new HealthInfoAdapter.NormalViewHolder(binding);
        }
    }

    private ViewDataBinding inflateBinding(int id, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), id, parent, false);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder class rather than the view type, and the final branch casts
        // whatever is left to NormalViewHolder.
        if(holder instanceof HealthInfoAdapter.MultipleViewHolder){
            MultipleViewHolder mulHolder = (HealthInfoAdapter.MultipleViewHolder) holder;
            // getItem may return null for a paged placeholder, and bindData then logs and returns,
            // so a recycled row keeps its previous texts and images.
            HealthInfo.ListBean listBean =getItem(position);
            mulHolder.bindData(listBean);
        }else if(holder instanceof HealthInfoAdapter.BigImgViewHolder){
            BigImgViewHolder bigHolder = (HealthInfoAdapter.BigImgViewHolder) holder;
            HealthInfo.ListBean listBean =getItem(position);
            bigHolder.bindData(listBean);
        }else {
            NormalViewHolder noHolder = (HealthInfoAdapter.NormalViewHolder) holder;
            HealthInfo.ListBean listBean =getItem(position);
            noHolder.bindData(listBean);
        }
        // A new listener is set on every bind. It captures the bind-time position and reads the
        // item again at click time, so a click on a still-null item does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                HealthInfo.ListBean aBean = getItem(position);
                if (null != aBean) {
                    // The article id travels to the detail destination under the key
                    // "key_article_id".
                    bundle.putInt("key_article_id", aBean.getId());
                    navigation(view, R.id.action_homeFragment_to_healthDetailFragment, bundle);
                }
            }
        });
    }



    @Override
    public int getItemViewType(int position) {
        // Null placeholders map to type 0, which onCreateNormalViewHolder routes to the normal
        // layout.
        HealthInfo.ListBean item = getItem(position);
        if(null==item){
            return 0;
        }else{
            return item.getFormat();
        }
    }




    public static class MultipleViewHolder extends BaseViewHolder {
        ItemRvHomeHealthInfoMultipleBinding binding;

        public MultipleViewHolder(@NonNull ItemRvHomeHealthInfoMultipleBinding itemView) {
            super(itemView.getRoot());
        this.binding = itemView;
        }

        @Override
        public void bindView(Object data) {
            // The data must be a HealthInfo.ListBean, or the cast throws ClassCastException.
            bindData((HealthInfo.ListBean) data);
        }

        public void bindData(HealthInfo.ListBean data) {
            if (data == null) {
                UILog.d("HealthInfoAdapter", "data is null");
                return;
            }
            binding.tvHealthInfoTitle.setText(data.getTitle());
            // The label prefix is joined directly to the count, so a count of 12 shows as "阅读12".
            binding.tvHomeInfoReadCount.setText("阅读" + data.getReadCount());
            String updateDt = data.getUpdateDt();
            // In the pattern, the month is unpadded and the day uses two digits, so March 5 shows
            // as "3月05日".
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(updateDt, "M月dd日"));
            binding.btHealthInfoType.setText(data.getTypeName());

            // All three URLs stay empty unless the list has at least three entries, so a list of
            // two entries shows no images at all.
            String realTimeImg = "";
            String realTimeImg2 = "";
            String realTimeImg3 = "";

            UILog.d("HealthInfoAdapter", "getRealTimeImg size = " + (data.getRealTimeImg() == null ? 0 : data.getRealTimeImg().size()));

            // Only the first three entries are used, and any beyond the third are ignored.
            if(data.getRealTimeImg()!=null&&data.getRealTimeImg().size()>=3){
                if(data.getRealTimeImg().get(0) !=null){
                    // The URL is the fixed prefix plus getImg(), and Java string concatenation
                    // turns a null path into the prefix followed by "null".
                    realTimeImg = "https://cdn.example/"+data.getRealTimeImg().get(0).getImg();
                }
                if(data.getRealTimeImg().get(1) !=null){
                    realTimeImg2 = "https://cdn.example/"+data.getRealTimeImg().get(1).getImg();
                }
                if(data.getRealTimeImg().get(2) !=null){
                    realTimeImg3 = "https://cdn.example/"+data.getRealTimeImg().get(2).getImg();
                }

            }



            // Every image view is loaded on each bind, which replaces whatever a recycled row
            // showed before.
            Glide.with(binding.getRoot()).load(realTimeImg).into(binding.ivHomeInfoImg1);
            Glide.with(binding.getRoot()).load(realTimeImg2).into(binding.ivHomeInfoImg2);
            Glide.with(binding.getRoot()).load(realTimeImg3).into(binding.ivHomeInfoImg3);


        }
    }

    public static class BigImgViewHolder extends BaseViewHolder {
        ItemRvHomeHealthInfoBigBinding binding;

        public BigImgViewHolder(@NonNull ItemRvHomeHealthInfoBigBinding itemView) {
            super(itemView.getRoot());
        this.binding = itemView;
        }

        @Override
        public void bindView(Object data) {
            bindData((HealthInfo.ListBean) data);
        }

        public void bindData(HealthInfo.ListBean data) {
            if (data == null) {
                UILog.d("HealthInfoAdapter", "data is null");
                return;
            }
            binding.tvHealthInfoTitle.setText(data.getTitle());
            binding.tvHomeInfoReadCount.setText("阅读" + data.getReadCount());
            String updateDt = data.getUpdateDt();
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(updateDt, "M月dd日"));
            binding.btHealthInfoType.setText(data.getTypeName());

            String imgUrl = "";
            // The big layout uses the first image only when the list has 1 to 3 entries, so a list
            // of four leaves imgUrl as "".
            if (data.getRealTimeImg()!=null&&data.getRealTimeImg().size()>=1&&data.getRealTimeImg().size()<=3){
                if(data.getRealTimeImg().get(0) !=null){
                    imgUrl = "https://cdn.example/"+data.getRealTimeImg().get(0).getImg();
                }
            }
            UILog.d("HealthInfoAdapter", "aaa image 1 = " + imgUrl);
            Glide.with(binding.getRoot()).load(imgUrl).into(binding.ivHomeInfoImage);

        }
    }

    public static class NormalViewHolder extends BaseViewHolder {
        ItemRvHomeHealthInfoNomalBinding binding;

        public NormalViewHolder(@NonNull ItemRvHomeHealthInfoNomalBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bindView(Object data) {
            bindData((HealthInfo.ListBean) data);
        }

        public void bindData(HealthInfo.ListBean data) {
            if (data == null) {
                UILog.d("HealthInfoAdapter", "data is null");
                return;
            }

            binding.tvHealthInfoTitle.setText(data.getTitle());
            binding.tvHomeInfoReadCount.setText("阅读" + data.getReadCount());
            String updateDt = data.getUpdateDt();
            binding.tvHomeInfoTime.setText(DateUtil.getDateByString(updateDt, "M月dd日"));
            binding.btHealthInfoType.setText(data.getTypeName());

            String imgUrl = "";
            // Unlike the big layout, this one takes the first image from a non-empty list of any
            // size.
            if (data.getRealTimeImg()!=null&&data.getRealTimeImg().size()>=1){
                if(data.getRealTimeImg().get(0) !=null){
                    imgUrl = "https://cdn.example/"+data.getRealTimeImg().get(0).getImg();
                }
            }
            UILog.d("HealthInfoAdapter", "ccc imgUrl = " + imgUrl);
            Glide.with(binding.getRoot()).load(imgUrl).into(binding.ivHealthInfo);
        }
    }
}
