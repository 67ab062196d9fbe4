/*
 * Drives a RecyclerView that always holds exactly one row: the personal-page header plus the menu,
 * inflated from one data-bound layout. onCreateViewHolder inflates that layout and keeps the
 * binding, the circular-avatar Glide options and the MenuViewHolder in fields. onBindViewHolder
 * then fills the header from userInfo through those same fields, so the row must be created before
 * any bind or updatePrivacyBanner call. Callers push state in through setters: setUserInfo rebinds
 * the whole row, setMenuList is stored for a later holder or forwarded to an existing one, and
 * setUnreadCount only reaches an existing holder.
 */
package com.jalsatra.home.personal.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.GlideCircleTransform;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemPersonalMenuBinding;
import com.jalsatra.home.personal.model.PersonMenuInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import account.AccountEvent;
import app.ui.BindingAdapters;

import listener.MenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Binding of the most recently created row; onBindViewHolder and updatePrivacyBanner write to
     * it directly rather than through the holder passed in.
     */
    public ItemPersonalMenuBinding binding;
    public LoginUserInfo userInfo;
    /**
     * Kept so setMenuList and setUnreadCount can reach the row after creation; null until
     * onCreateViewHolder runs.
     */
    public MenuViewHolder menuViewHolder;
    public MenuItemClickListener menuItemClickListener;
    public RequestOptions glideOptions;
    /**
     * Handed to the holder at creation; setMenuList replaces the reference rather than changing
     * its contents.
     */
    public List<PersonMenuInfo> menuList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The privacy notice shows until the stored flag is true; a missing key reads as false, so
        // the notice shows by default.
        if (!SPUtils.getInstance().getBoolean("KEY_PRIVATE_POLICY")) {
            binding.tvPrivateProtocol.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrivateProtocol.setVisibility(View.GONE);
        }
        binding.ivPersonalSetting.setOnClickListener(this::openSettings);
        ((MenuViewHolder) holder).setMenuItemClickListener(menuItemClickListener);
        // With no user, only the placeholder avatar is set and the method returns, leaving the
        // name, account and membership views as they were.
        if (userInfo == null) {
            UILog.i("PersonalAdapter", "personal user info is null!!");
            // The stored sex defaults to -1 when absent; only 2 picks the women's default avatar,
            // and any other value picks the generic one.
            int sex = (int) SharedPreferencesUtil.getParam("USER_SEX", -1);
            UILog.d("PersonalAdapter", "sex = " + sex);
            if(sex == 2){
                Glide.with(binding.getRoot())
                        .load(R.mipmap.default_avatar_women)
                        .apply(glideOptions)
                        .into(binding.cvPersonalUserIcon);
            }else {
                Glide.with(binding.getRoot())
                        .load(R.mipmap.default_avatar)
                        .apply(glideOptions)
                        .into(binding.cvPersonalUserIcon);
            }
            return;
        }
        // The name wins; otherwise the last four phone digits are shown, e.g. 13812345678 gives
        // 5678, and a phone of four characters or fewer leaves the text unchanged.
        if (userInfo.getName() != null && !userInfo.getName().isEmpty()) {
            binding.tvPersonalUserName.setText(userInfo.getName());
        } else if (userInfo.getPhone() != null && userInfo.getPhone().length() > 4) {
            binding.tvPersonalUserName.setText(userInfo.getPhone().substring(userInfo.getPhone().length() - 4));
        }
        binding.setUserInfo(userInfo);
        binding.executePendingBindings();
        userInfo.getActivationState();
        //限定手机号的显示格式 3连续+4动态+4连续
        String phone = userInfo.getPhone();
        // The regex masks the middle four digits of an eleven-digit run, so 13812345678 becomes
        // 138****5678; a phone with no such run passes through unchanged, and null shows as empty.
        String mPhone = phone == null ? "" : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        binding.tvUserAccount.setText("账号：" + mPhone);
        final List<LoginUserInfo.RuserMemberListBean> list = userInfo.getRuserMemberList();
        // A non-empty member list switches the card to the member style and makes its title open
        // user info; a null or empty list shows the activation prompt instead.
        if (list != null && !list.isEmpty()) {
            //会员
            binding.clPersonRight.setBackgroundResource(R.drawable.shape_person_top_right_bg);
            binding.tvVipTitle.setText("私人医生尊享会员");
            binding.btActiveRight.setText("激活更多");
            binding.tvVipTitle.setOnClickListener(this::onMenuClick);
            binding.ivMyRightIcon.setBackgroundResource(R.mipmap.ic_right_has);
        } else {
            binding.clPersonRight.setBackgroundResource(R.drawable.shape_person_top_right_null_bg);
            binding.tvVipTitle.setText("激活私人医生服务");
            binding.btActiveRight.setText("去激活");
            binding.ivMyRightIcon.setBackgroundResource(R.mipmap.ic_right_null);
        }

        // The request skips Glide's memory cache and is handed to
        // BindingAdapters.applyDefaultAvatar rather than loaded into the view here.
        RequestBuilder<Drawable> requestBuilder = Glide.with(binding.getRoot())
                .load(userInfo.getAvatar())
                .apply(glideOptions)
                .skipMemoryCache(true);
        BindingAdapters.applyDefaultAvatar(binding.cvPersonalUserIcon, requestBuilder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Everything the bind step uses (binding, Glide options, holder) is created here, so a
        // bind before creation would reach null fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_personal_menu, parent, false);
        glideOptions = new RequestOptions()
                .transform(new GlideCircleTransform(binding.cvPersonalUserIcon.getContext(), 100));
        // These two handlers are static and use no adapter state, so they are wired once at
        // creation instead of on every bind.
        binding.btActiveRight.setOnClickListener(PersonalAdapter::openRightActivate);
        binding.rlHealthWelfare.setOnClickListener(PersonalAdapter::openHealthBenefits);
        menuViewHolder = new MenuViewHolder(binding, parent.getContext(), menuList);
        return menuViewHolder;
    }

    @DSLXflowInstrumented
    private void openSettings(View view) {
        // Phone and open id default to empty strings when no user is loaded.
        String phone = "";
        String appOpenId = "";
        if (userInfo != null) {
            phone = userInfo.getPhone();
            appOpenId = userInfo.getAppOpenid();
        }
        ARouter.getInstance().build("/home/SettingActivity").withString("setting_phone", phone).withString("setting_openid", appOpenId).navigation();
        // After navigating, an AccountEvent with code 2 is posted on the default EventBus for any
        // subscribers.
        EventBus.getDefault().post(new AccountEvent(2));
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onMenuClick(View view) {
        if (menuItemClickListener != null) {
            menuItemClickListener.openUserInfo();
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static void openRightActivate(View view) {
        ARouter.getInstance()
                .build("/rightacivate/RightActivateActivity")
                .withString("byLogin", "byPersonal")
                .navigation();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static void openHealthBenefits(View v) {
        // The token query parameters are extended with the configured member and product ids,
        // appended to the order page URL, and handed to ARouterUtil.intentToWb with its title.
        HashMap<String, String> tokenParams = LRUtils.getUrlTokenParams();
        tokenParams.put("memberId", "" + Constant.H5_ORDER_MEMBER_ID);
        tokenParams.put("productId", "" + Constant.H5_ORDER_PRODUCT_ID);
        ARouterUtil.intentToWb("健康权益",
                LRUtils.getUrlWithQueryParams(Constant.H5_PAGE_ORDER_URL, tokenParams));
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // The header and menu share a single item, so the count is fixed at one.
        return 1;
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * Before a holder exists, the list is only stored and picked up by onCreateViewHolder;
     * afterwards it is also forwarded to the holder's inner adapter.
     */
    public void setMenuList(List<PersonMenuInfo> menuList) {
        this.menuList = menuList;
        if (menuViewHolder != null) {
            menuViewHolder.adapter.setMenuItems(menuList);
        }
    }

    /**
     * A count set before the holder exists is logged and dropped, not kept for later.
     */
    public void setUnreadCount(int unreadCount) {
        UILog.d("PersonalAdapter", "setUnreadCount " + unreadCount);
        if (menuViewHolder != null) {
            menuViewHolder.setUnreadCount(unreadCount);
        }
    }

    public void setUserInfo(LoginUserInfo userInfo) {
        this.userInfo = userInfo;
        // Rebinds the single row so the header reflects the new user, including the null
        // placeholder case.
        notifyDataSetChanged();
    }

    /**
     * Applies the same rule as onBindViewHolder to refresh only the banner; it needs
     * onCreateViewHolder to have run, since binding is used directly.
     */
    public void updatePrivacyBanner() {
        if (!SPUtils.getInstance().getBoolean("KEY_PRIVATE_POLICY")) {
            binding.tvPrivateProtocol.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrivateProtocol.setVisibility(View.GONE);
        }
    }
}
