/*
 * Shows interest labels a page at a time in a three-column grid, tracks which label ids the user
 * selects, and on confirmation sends them and moves to the home screen. Pages arrive through
 * FocusLabelViewModel's LiveData. The change button advances pageIndex, and an empty page wraps
 * back to page 1. The adapter reports each toggle through onLabelSelected, which keeps
 * selectedLabelIds and the count text current.
 */
package com.jalsatra.register.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.register.R;
import com.jalsatra.register.RegisterActivity;
import com.jalsatra.register.adapter.FocusLabelAdapter;
import com.jalsatra.register.databinding.FragmentFocusLabelBinding;
import com.jalsatra.register.model.FocusLabelInfo;
import com.jalsatra.register.viewmodel.FocusLabelViewModel;

import java.util.ArrayList;
import java.util.List;

public class FocusLabelFragment extends BaseFragment<FragmentFocusLabelBinding>
        implements View.OnClickListener, FocusLabelAdapter.OnLabelSelectedListener {

    private FocusLabelViewModel viewModel;
    private FocusLabelAdapter adapter;
    /**
     * Ids are kept in selection order and adds are not de-duplicated here, so an id reported as
     * selected twice appears twice and one deselect removes only one copy.
     */
    private List<Integer> selectedLabelIds = new ArrayList<>();
    /**
     * Page number requested from the view model, starting at 1; advanced by the change button and
     * reset to 1 when a page comes back empty.
     */
    private int pageIndex = 1;


    @Override
    protected void initView() {
        // Nothing is selected yet, so the count text starts at 0.
        String content = String.format(getResources().getString(R.string.focus_label_select_count), "0");
        mViewDataBinding.selectCountText.setText(content);
    }

    @Override
    protected void initData() {
        mViewDataBinding.changeButton.setOnClickListener(this);
        mViewDataBinding.useButton.setOnClickListener(this);
        adapter = new FocusLabelAdapter(mContext);
        mViewDataBinding.focusLabelList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewDataBinding.focusLabelList.setAdapter(adapter);
        adapter.setLabelItemClickListener(this);
        viewModel = new ViewModelProvider(this).get(FocusLabelViewModel.class);
        // The load is requested before observing, yet the result still arrives, since LiveData
        // hands its latest value to an observer once it becomes active.
        viewModel.loadLabel(pageIndex);
        viewModel.getLabelInfo().observe(this, new Observer<FocusLabelInfo>() {
            @Override
            public void onChanged(FocusLabelInfo focusLabelInfo) {
                UILog.i("FocusLabelFragment", "getFocusLabelLiveData onChanged ");
                if (focusLabelInfo == null) {
                    UILog.i("FocusLabelFragment", "focus label is null!!!!!");
                    return;
                }
                List list = focusLabelInfo.getList();
                // The adapter receives every page, including an empty one, before the wrap-around
                // check below runs.
                adapter.setLabels(list);
                UILog.d("FocusLabelFragment", "getFocusLabelLiveData onChanged list size == " + list.size());
                // An empty page starts over from the first page
                if (list.size() == 0 && pageIndex != 1) {
                    pageIndex = 1;
                    // An empty page 1 is not reloaded, since it would come back empty again.
                    viewModel.loadLabel(pageIndex);
                }
            }
        });

        viewModel.getBooleanResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus_label;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_focus_label_use) {
            // At least one label must be chosen before submitting.
            if (selectedLabelIds == null || selectedLabelIds.size() == 0) {
                showToast("至少选择一个");
                return;
            }
            // Sends the selected ids to the view model and then leaves for home in the same click.
            viewModel.loadLabels(selectedLabelIds);
            navigateToHome();
        } else if (v.getId() == R.id.bt_focus_label_change) {
            // For example, if pages 1 to 3 hold labels, a fourth press asks for page 4; when it
            // comes back empty, the observer resets to page 1 and reloads.
            pageIndex++;
            viewModel.loadLabel(pageIndex);
        }
    }


    @Override
    public void onLabelSelected(boolean isSelected, int selectCount, int id) {
        UILog.d("FocusLabelFragment", "labelItemClick position = " + selectCount + ",id = " + id);
        if (isSelected) {
            selectedLabelIds.add(id);
        } else {
            if (selectedLabelIds.contains(id)) {
                // Removing by indexOf position avoids remove(int), which would treat the id itself
                // as a list index.
                selectedLabelIds.remove(selectedLabelIds.indexOf(id));
            }
        }
        String content = String.format(getResources().getString(R.string.focus_label_select_count), String.valueOf(selectCount));
        mViewDataBinding.selectCountText.setText(content);
    }

    private void navigateToHome() {
        // Marks registration as done in shared preferences before routing by path to the home
        // activity.
        SharedPreferencesUtil.setParam("isRegister", true);
        ARouter.getInstance().build("/home/HomeActivity").navigation();
        // The cast assumes the host is RegisterActivity; getActivity() returns null once detached,
        // hence the check before finishing.
        RegisterActivity activity = (RegisterActivity) getActivity();
        if (activity != null) {
            activity.finish();
        }
    }


    @Override
    public void onDestroy() {
        if (adapter != null) {
            // Clearing the listener drops the adapter's reference to this fragment.
            adapter.setLabelItemClickListener(null);
            adapter = null;
        }
        super.onDestroy();
    }
}
