/*
 * Shows the signed-in member's rights as a list under a header with name, masked account number
 * and avatar, and sends three buttons to other screens. initData attaches a RightsAdapter to the
 * RecyclerView, asks PersonalViewModel to load member rights, and hands each delivered list to the
 * adapter. The header comes only from intent extras, not from the view model. Each click handler
 * navigates first and then reports the click to DSLXflowAutoTrackHelper.
 */
package com.jalsatra.home.personal.ui.rights;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityMyRightsOverviewBinding;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.jalsatra.common.global.LoginUserInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

public final class MyRightsOverviewActivity extends BaseActivity<ActivityMyRightsOverviewBinding> {
  @Override
  public int getLayoutId() {
    return R.layout.activity_my_rights_overview;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void initData() {
    final RightsAdapter adapter = new RightsAdapter();
    mViewDataBinding.rvRights.setAdapter(adapter);
    // The view model is scoped to this activity through ViewModelProvider, and the load is
    // requested before the observer is attached.
    final PersonalViewModel personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
    personalViewModel.loadMemberRights();
    personalViewModel.getMemberRights().observe(this,new IStateObserver<List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>>(null){
      @Override
      public void onDataChanged(List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean> data) {
        // setList replaces the adapter's whole contents with each delivered list.
        adapter.setList(data);
      }

      @Override
      public void onReload(View view) {}
    });
    String username = getIntent().getStringExtra("login_user_name");
    String userHeadUrl = getIntent().getStringExtra("login_user_avatar");
    String userTel = getIntent().getStringExtra("login_user_phone");
    // When the extra is absent, gender defaults to 0, which picks the plain default avatar; only 2
    // selects the women's avatar.
    int userGender = getIntent().getIntExtra("login_user_sex",0);

    // Account masking example: 13812345678 matches three, four and four digits and becomes
    // 138****5678, while a string with no such run of eleven digits is shown unchanged.
    mViewDataBinding.tvUserName.setText(username);
    // hide the middle four digits of the phone number
    mViewDataBinding.tvAccount.setText("账号："+(userTel!=null?userTel
        .replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"):null));
    // A remote avatar URL wins and is cropped to a circle; without one, the bundled default chosen
    // by gender is loaded without cropping.
    if (userHeadUrl!=null){
      Glide.with(this)
          .load(userHeadUrl)
          .circleCrop()
          .into(mViewDataBinding.ivAvatar);
    }else {
      if (userGender==2){
        Glide.with(this).load(R.mipmap.default_avatar_women).into(mViewDataBinding.ivAvatar);
      }else {
        Glide.with(this).load(R.mipmap.default_avatar).into(mViewDataBinding.ivAvatar);
      }
    }
    mViewDataBinding.activateButton.setOnClickListener(v -> onActivateClick(v));
    mViewDataBinding.backButton.setOnClickListener(v -> onBackClick(v));
    mViewDataBinding.introduceButton.setOnClickListener(v -> onIntroduceClick(v));
  }

  @DSLXflowInstrumented
  private void onBackClick(View view) {
    onBackPressedSupport();
    DSLXflowAutoTrackHelper.trackViewOnClick(view);
  }

  @DSLXflowInstrumented
  private void onActivateClick(View view) {
    // ARouter resolves the target by this path string, so it opens whatever activity is registered
    // under that path.
    ARouter.getInstance()
        .build("/rightacivate/RightActivateActivity")
        .navigation();
    DSLXflowAutoTrackHelper.trackViewOnClick(view);
  }

  @DSLXflowInstrumented
  private void onIntroduceClick(View view) {
    startActivity(new Intent(this,MyRightsIntroduceActivity.class));
    DSLXflowAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * Binds each RightsBean to an item_rv_rights row and starts empty until setList supplies data.
   */
  public static final class RightsAdapter extends BaseQuickAdapter<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean, BaseViewHolder> {
    public RightsAdapter() {
      super(R.layout.item_rv_rights, null);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder holder, LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean item) {
      // The icon URL is the item's display path passed through LRUtils.getFileUrl, and the item's
      // name fills the text view.
      Glide.with(getContext())
          .load(LRUtils.INSTANCE.getFileUrl(item.getDispUrl()))
          .into((ImageView) holder.getView(R.id.iv_item_right));
      holder.setText(R.id.tv_item_right_name, item.getName());
    }
  }
}
