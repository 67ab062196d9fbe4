/*
 * Adapter for a fixed five-row home page in which each row's position is also its view type. Row 0
 * is the banner, 1 the sub banner, 2 special services, 3 the health hall videos and 4 health info.
 * Setters store data in fields and notify the row that shows it, and onBindViewHolder pushes those
 * fields into holders chosen by class. The banner and sub banner holders are kept as fields so
 * autoplay can be paused or resumed and the click listener can be attached.
 */
package com.jalsatra.home.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemHomeBannerBinding;
import com.jalsatra.home.databinding.ItemHomeHealthHallBinding;
import com.jalsatra.home.databinding.ItemHomeHealthInfoBinding;
import com.jalsatra.home.databinding.ItemHomeSpecialServiceBinding;
import com.jalsatra.home.databinding.ItemHomeSubBannerBinding;
import com.jalsatra.home.home.adapter.holder.BannerViewHolder;
import com.jalsatra.home.home.adapter.holder.HealthHallViewHolder;
import com.jalsatra.home.home.adapter.holder.HealthInfoViewHolder;
import com.jalsatra.home.home.adapter.holder.SpecialServiceHolder;
import com.jalsatra.home.home.adapter.holder.SubBannerViewHolder;
import com.jalsatra.home.home.model.BannerInfo;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.model.HealthServiceInfo;
import com.jalsatra.home.home.model.SpecialServiceInfo;
import com.jalsatra.home.home.model.VideoAlbumInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // banner 菜单
    private List<BannerInfo> banners;
    // 专病中心
    private List<SpecialServiceInfo> specialServices = new ArrayList<>();
    /**
     * Rendered by the special services row, row 2, through updateHealthServices.
     */
    private List<HealthServiceInfo> healthServices = new ArrayList<>();
    // 健康资讯
    private PagedList<HealthInfo.ListBean> pagedList;
    /**
     * Passed to the banner holder as its location text.
     */
    private String bannerTitle;

    /**
     * Holds the most recently created banner holder and stays null until row 0 is created, so
     * pauseBanner and resumeBanner do nothing before then.
     */
    private BannerViewHolder bannerHolder;
    private SubBannerViewHolder subBannerHolder = null;
    // 视频
    private List<VideoAlbumInfo.ListBean> videoAlbums = new ArrayList<>();

    /**
     * Read only when row 1 is created, so a listener set after that never reaches the existing sub
     * banner holder.
     */
    private SubBannerViewHolder.ItemClickListener itemClickListener;

    public void pauseBanner() {
        if (bannerHolder != null) {
            bannerHolder.stopAutoPlay();
        }
    }

    public void resumeBanner() {
        if (bannerHolder != null) {
            bannerHolder.startAutoPlay();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position, as getItemViewType maps 0 to 4 straight through.
        if (viewType == 0) {
            ItemHomeBannerBinding binding = (ItemHomeBannerBinding) inflateBinding(R.layout.item_home_banner, parent);
            bannerHolder = new BannerViewHolder(binding);
            return bannerHolder;
        } else if (viewType == 1) {
            ItemHomeSubBannerBinding binding = (ItemHomeSubBannerBinding) inflateBinding(R.layout.item_home_sub_banner, parent);
            this.subBannerHolder = new SubBannerViewHolder(binding);
            subBannerHolder.setItemClickListener(itemClickListener);
            return subBannerHolder;
        } else if (viewType == 2) {
            ItemHomeSpecialServiceBinding binding = (ItemHomeSpecialServiceBinding) inflateBinding(R.layout.item_home_special_service, parent);
            return new SpecialServiceHolder(binding);
        }  else if (viewType == 3) {
            ItemHomeHealthHallBinding binding = (ItemHomeHealthHallBinding) inflateBinding(R.layout.item_home_health_hall, parent);
            return new HealthHallViewHolder(binding);
        } else if (viewType == 4) {
            ItemHomeHealthInfoBinding binding = (ItemHomeHealthInfoBinding) inflateBinding(R.layout.item_home_health_info, parent);
            return new HealthInfoViewHolder(binding);
        }
        // Reached only for type -1, which getItemViewType returns only for positions outside 0 to
        // 4, and getItemCount never produces those.
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is no branch for the sub banner holder, so row 1 receives no data here.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            bannerHolder.bindBanners(banners, position);
            bannerHolder.setLocationInfo(bannerTitle);
        }else if(holder instanceof SpecialServiceHolder){
            SpecialServiceHolder specSerHolder = (SpecialServiceHolder) holder;
            specSerHolder.bindSpecialServices(specialServices);
            specSerHolder.updateHealthServices(healthServices);
        } else if (holder instanceof HealthHallViewHolder) {
            HealthHallViewHolder healthHallViewHolder = (HealthHallViewHolder) holder;
            healthHallViewHolder.bindAlbums(videoAlbums, position);
        } else if (holder instanceof HealthInfoViewHolder) {
            HealthInfoViewHolder infoHolder = (HealthInfoViewHolder) holder;
            // The whole paged list goes to the single row 4 holder.
            infoHolder.bindHealthInfo(pagedList);
        }
    }

    private ViewDataBinding inflateBinding(int id, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), id, parent, false);
    }

    public void setVideoAlbums(List<VideoAlbumInfo.ListBean> videoAlbums) {
        this.videoAlbums = videoAlbums;
        // 3 is the health hall row, and each setter's index must match the position-to-type
        // mapping in getItemViewType.
        notifyItemChanged(3);
    }

    public void setSpecialServices(List<SpecialServiceInfo> specialServices) {
        this.specialServices = specialServices;
        notifyItemChanged(2);
    }
    public void setHealthServices(List<HealthServiceInfo> healthServices) {
        this.healthServices = healthServices;
        // Refreshes all five rows, although only row 2 shows health services.
        notifyDataSetChanged();;
    }

    public void setHealthInfos(PagedList<HealthInfo.ListBean> pagedList) {
        this.pagedList = pagedList;
        notifyItemChanged(4);
    }

    public void setBanners(List<BannerInfo> banners) {
        // banners stays null until this is called, so row 0 is first bound with null.
        this.banners = banners;
        notifyItemChanged(0);
    }

    public void setOnItemClickListener(SubBannerViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
        notifyItemChanged(0);
    }



    @Override
    public int getItemCount() {
        // Always five rows, whether or not any data has arrived.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else if (position == 3) {
            return 3;
        } else if (position == 4) {
            return 4;
        }
        return -1;
    }
}
