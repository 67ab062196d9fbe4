/*
 * Shows a three-column grid of labels fetched page by page from FocusLabelViewModel, and lets the
 * user pick some and save them or skip. initData wires the buttons, adapter and ViewModel,
 * requests the current page and observes the label LiveData, which replaces the adapter's labels
 * on each emission. Label taps come back through onSelectionChanged, which keeps selectedIds in
 * step and refreshes the count text. onClick saves the selection, moves to the next page or closes
 * the host activity.
 */
package com.jalsatra.home.register.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentFocusLabelBinding;
import com.jalsatra.home.register.adapter.FocusLabelAdapter;
import com.jalsatra.home.register.model.FocusLabelInfo;
import com.jalsatra.home.register.viewmodel.FocusLabelViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：关注标签 Fragment
 */
public class FocusLabelFragment extends BaseFragment<FragmentFocusLabelBinding>
    implements View.OnClickListener, FocusLabelAdapter.LabelSelectListener {
  private static final String TAG = "FocusLabelFragment";
  public FocusLabelAdapter adapter;
  /**
   * Ids of the ticked labels, in tap order. Only onSelectionChanged changes this list, and onClick
   * passes it as-is to saveFocusLabels.
   */
  public List<Integer> selectedIds = new ArrayList<>();
  public FocusLabelViewModel viewModel;
  /**
   * Page to request next; starts at 1, goes up on "change" and drops back to 1 when a later page
   * comes back empty.
   */
  public int page = 1; // 当前页码

  public static FocusLabelFragment newInstance() {
    return new FocusLabelFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_focus_label;
  }

  @Override
  public void initData() {
    mViewDataBinding.useButton.setOnClickListener(this);
    mViewDataBinding.changeButton.setOnClickListener(this);
    mViewDataBinding.skipText.setOnClickListener(this);
    adapter = new FocusLabelAdapter(mContext);
    mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    mViewDataBinding.recyclerView.setAdapter(adapter);

    adapter.setLabelItemClickListener(this);
    // ViewModelProvider(this) scopes the ViewModel to this fragment, so its LiveData lasts as long
    // as the fragment does.
    viewModel = new ViewModelProvider(this).get(FocusLabelViewModel.class);
    // The fetch is issued before the observer is registered; LiveData delivers its latest value
    // once the observer becomes active, so an early result is not lost.
    viewModel.fetchFocusLabel(page);
    viewModel
        .getFocusLabelInfo()
        .observe(
            this,
            new Observer<FocusLabelInfo>() {
              @Override
              public void onChanged(FocusLabelInfo focusLabelInfo) {
                UILog.i(TAG, "getFocusLabelLiveData onChanged ");
                if (focusLabelInfo != null) {
                  List dataList = focusLabelInfo.getList();
                  adapter.setLabels(dataList);
                  UILog.d(TAG, "getFocusLabelLiveData onChanged list size == " + dataList.size());
                  // 没有数据时回到第一页重新加载
                  if(dataList.size()==0 && page > 1){
                      page = 1;
                      viewModel.fetchFocusLabel(page);
                  }
                } else {
                  UILog.i(TAG, "focus label is null!!!!!");
                }
              }
            });
    // The observer body is empty, so a save success or failure changes nothing on screen.
    viewModel
        .getLabelSaveResult()
        .observe(
            this,
            new Observer<Boolean>() {
              @Override
              public void onChanged(Boolean aBoolean) {}
            });
  }

  @Override
  public void initView() {
    String countStr =
        String.format(getResources().getString(R.string.focus_label_select_count), "0");
    mViewDataBinding.selectCountText.setText(countStr);
  }

  @Override
  @DSLXflowInstrumented
  public void onClick(View v) {
    if (v.getId() == R.id.bt_focus_label_use) {

      // A null or empty selection blocks saving and shows a toast.
      if (null == selectedIds || selectedIds.size() == 0) {
        showToast("至少选择一个");
      } else {
        viewModel.saveFocusLabels(selectedIds);
        // 记录已完成注册
        SharedPreferencesUtil.setParam("isRegister", true);
        requireActivity().finish(); // 关闭本页面及前面页面
      }
    } else if (v.getId() == R.id.bt_focus_label_change) {
      // No upper bound is kept here; running past the last page returns an empty list, and the
      // label observer turns that back into page 1.
      page++; // 翻页
      viewModel.fetchFocusLabel(page);
    } else if (v.getId() == R.id.tv_skip) {
      requireActivity().finish(); // 关闭本页面及前面页面
    }
    // This runs for every click, including clicks whose id matches none of the branches.
    DSLXflowAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * 点击标签回调
   *
   * @param selected 是否被选中
   * @param count 选中标签的数量
   * @param labelId 标签id
   */
  @Override
  public void onSelectionChanged(boolean selected, int count, int labelId) {
    UILog.d(TAG, "labelItemClick position = " + count + ",id = " + labelId);
    if (selected) {
      selectedIds.add(labelId);
    } else {
      if (selectedIds.contains(labelId)) {
        // indexOf turns the id into a position so that remove(int) drops that element, because
        // calling remove(labelId) directly would treat the id as an index. Only the first
        // occurrence is removed.
        selectedIds.remove(selectedIds.indexOf(labelId));
      }
    }
    // The count shown comes from the adapter's count argument, not from selectedIds.size().
    String countStr = String.format(getResources().getString(R.string.focus_label_select_count), String.valueOf(count));
    mViewDataBinding.selectCountText.setText(countStr);
  }

  @Override
  public void onDestroy() {
    // Detaching the listener drops the adapter's reference back to this fragment before the
    // fragment is destroyed.
    if (adapter != null) {
      adapter.setLabelItemClickListener(null);
      adapter = null;
    }
    super.onDestroy();
  }
}
