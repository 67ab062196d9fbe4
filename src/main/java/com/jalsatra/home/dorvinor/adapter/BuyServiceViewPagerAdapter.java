/*
 * Builds one ViewPager page per member card, showing the validity period, a status or remaining
 * duration, the grade name, a cover image and a selection marker matched to the cover colour.
 * instantiateItem inflates a new page each time, adds it to the container and returns its root
 * view as the page key. isViewFromObject compares that key by identity, and destroyItem removes
 * it. Cards that qualify also get a renew button, which opens the order web page through routing,
 * with the token and card ids in the query.
 */
package com.jalsatra.home.dorvinor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemViewPagerBuyServiceBinding;
import com.jalsatra.common.global.LoginUserInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuyServiceViewPagerAdapter extends PagerAdapter {

    public List<LoginUserInfo.RuserMemberListBean> memberCards = new ArrayList<>();

    /**
     * getItemPosition is not overridden, so pages that already exist keep their views after this
     * call; the page count does update.
     */
    public void setMemberCards(List<LoginUserInfo.RuserMemberListBean> memberCards) {
        this.memberCards = memberCards;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return memberCards.size();
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemViewPagerBuyServiceBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.item_view_pager_buy_service,
                container,
                false
        );

        View barView = binding.getRoot();


        LoginUserInfo.RuserMemberListBean memberCard = memberCards.get(position);
        if (memberCard != null) {
            int state = memberCard.getState();
            // Renew shows only when userMember exists, postpone is 1, type is 0 and state is not 6
            // (the state labelled "待生效" below). Otherwise tvRenew keeps the visibility set by the
            // layout.
            if (memberCard.getUserMember() != null && memberCard.getUserMember().getPostpone() == 1 && memberCard.getUserMember().getType() == 0 && state != 6) {
                binding.tvRenew.setText("续期");
                binding.tvRenew.setVisibility(View.VISIBLE);
                binding.tvRenew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @DSLXflowInstrumented
                    public void onClick(View v) {
                
                        // Starts from the token query parameters and adds memberId and productId
                        // as strings. The result becomes the query of the order page URL, which
                        // opens under the title "权益续期".
                        HashMap<String, String> params = LRUtils.getUrlTokenParams();
                        params.put("memberId", memberCard.getMemberId() + "");
                        params.put("productId", memberCard.getUserMember().getProductId() + "");
                        ARouterUtil.intentToWb("权益续期", LRUtils.getUrlWithQueryParams(Constant.H5_PAGE_ORDER_URL, params));
                        DSLXflowAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Both dates are formatted as yyyy-MM-dd and joined with " - ", giving "start - end".
            binding.tvValidPeriod.setText(DateUtil.getDateByString(memberCard.getBindDt(), "yyyy-MM-dd") + " - " + DateUtil.getDateByString(memberCard.getExpiredDt(), "yyyy-MM-dd"));

            LoginUserInfo.RuserMemberListBean.UserMemberBeanX userMember = memberCard.getUserMember();
            if (userMember != null) {

                // States 3, 4 and 6 show fixed labels (expired, used, pending). Any other state
                // shows the member's effective-duration text.
                if (state == 3) {
                    binding.tvDuration.setText("已过期");
                } else if (state == 4) {
                    binding.tvDuration.setText("已使用");
                } else if (state == 6) {
                    binding.tvDuration.setText("待生效");
                } else {
                    binding.tvDuration.setText(userMember.getEffectiveDuration());
                }
                binding.tvGradeName.setText(userMember.getGradeName());
                String coverName = userMember.getCoverName();
                String coverUrl = LRUtils.INSTANCE.getFileUrl(userMember.getCover());
                UILog.i("BuyServiceViewPagerAdap", "coverUrl = "+coverUrl);
                // skipMemoryCache(true) keeps the cover out of Glide's memory cache, so each new
                // page loads it again from the disk cache or the network.
                Glide.with(binding.getRoot())
                        .load(coverUrl)
                        .skipMemoryCache(true)
                        .into(binding.ivCover);

                // "yellow".equals(...) is also safe when coverName is null. A null or unknown name
                // falls through to the red marker.
                if ("yellow".equals(coverName)) {
                    binding.ivCardSelect.setImageResource(R.mipmap.member_card_select_yellow);
                } else if ("gray".equals(coverName)) {
                    binding.ivCardSelect.setImageResource(R.mipmap.member_card_select_gray);
                } else if ("blue".equals(coverName)) {
                    binding.ivCardSelect.setImageResource(R.mipmap.member_card_select_blue);
                } else {
                    binding.ivCardSelect.setImageResource(R.mipmap.member_card_select_red);
                }
            }
        }

        // The adapter must add the page to the container itself. Returning the same view lets
        // isViewFromObject match it to the page.
        container.addView(barView);
        return barView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
