/*
 * Runs a doctor-picker screen with three areas: a search box with a suggestion list, a
 * search-result list inside a refresh layout, and one page per department in a ViewPager2 with
 * synced tabs. All data comes from CaldaNorViewModel as LiveData observed with the view lifecycle
 * owner. Focusing the search box shows the suggestions and empties the results. Submitting a query
 * or tapping a suggestion hides the suggestions and fills the results with a PagedList. When the
 * department list arrives, a DeptAdapter and a TabLayoutMediator are built; each page binds its
 * own DoctorAdapter to that department's paged doctors and load state.
 */
package com.jalsatra.home.caldanor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentCaldaNorBinding;
import com.jalsatra.home.databinding.ItemRvDoctorInfoBinding;
import com.jalsatra.home.databinding.ItemSelectDocotorDepartmentBinding;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every listener is created inside initView and captures local views and adapters made there, so
 * none of the callbacks below can run before initView.
 */
public class CaldaNorFragment extends BaseFragment<FragmentCaldaNorBinding> {

    /**
     * Scoped to this fragment through ViewModelProvider(this); assigned in initView and read by
     * both inner adapters, so it is null before initView runs.
     */
    private CaldaNorViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_clinic;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clearing focus fires onSearchFocusChanged(hasFocus = false), which reads
        // mViewDataBinding, so it has to run before super.onDestroyView().
        mViewDataBinding.searchView.clearFocus();

        super.onDestroyView();
    }

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_select_doctor);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::goBack);

        // Later calls such as getDoctorsForDept and getDoctorPageState rely on this instance, so
        // it must be set before any adapter binds.
        this.viewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);

        SearchView searchViewRef = mViewDataBinding.searchView;
        // search_plate, search_mag_icon, search_close_btn and search_src_text are the AppCompat
        // SearchView's internal child ids; removing the plate background removes its default
        // underline.
        searchViewRef.findViewById(R.id.search_plate).setBackground(null);
        ((ImageView) searchViewRef.findViewById(R.id.search_mag_icon)).setImageResource(R.mipmap.searchview_search);
        // Keeps the query field expanded instead of collapsing it to the search icon.
        searchViewRef.setIconifiedByDefault(false);
        ((ImageView) searchViewRef.findViewById(R.id.search_close_btn)).setImageResource(R.mipmap.searchview_cancel);
        TextView textView = searchViewRef.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        ListView listView = mViewDataBinding.lvSearch;
        // The ArrayAdapter keeps this exact list, so updateDoctorNames can refill it in place and
        // arrayAdapter.clear() also empties it; replacing the list object would disconnect the
        // two.
        List<String> listNames = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_lv_search_list, listNames);
        listView.setAdapter(arrayAdapter);

        SmartRefreshLayout mSmartRefreshLayout = mViewDataBinding.refreshLayout;
        // On the search-result list, load-more ends at once with "no more data" and
        // pull-to-refresh finishes at once without fetching.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });

        // This adapter serves only the search results; each department page creates its own
        // DoctorAdapter in bindDeptItem.
        DoctorAdapter doctorAdapter = new DoctorAdapter();
        RecyclerView recyclerView = mViewDataBinding.rvDoctor;
        recyclerView.setAdapter(doctorAdapter);

        // Starts the suggestion list with a name query; every emission of this LiveData rebuilds
        // listNames through updateDoctorNames.
        this.viewModel.loadDoctorsByName("null").observe(getViewLifecycleOwner(),
                listBeans -> updateDoctorNames(listNames, arrayAdapter, listBeans));

        //设置listView的点击监听事件
        listView.setOnItemClickListener((parent, view, position, id) -> onDoctorItemClick(searchViewRef, listNames, listView, mSmartRefreshLayout, doctorAdapter, parent, view, position, id));

        //为searchView设置焦点改变监听
        searchViewRef.setOnQueryTextFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(listView, mSmartRefreshLayout, doctorAdapter, v, hasFocus));

        //为searchView设置文本改变监听
        searchViewRef.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            //当点击搜索按钮时触发该方法
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d("CaldaNorFragment", "onQueryTextSubmit(): " + query);
                // Moving focus away hides the suggestion list and the cancel button through
                // onSearchFocusChanged; the next lines then make the results visible.
                searchViewRef.clearFocus();//清除焦点
                listView.setVisibility(View.GONE);//隐藏该ListView
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                // Registers a new observer on each submit; each emitted PagedList replaces the
                // search adapter's contents.
                viewModel.searchDoctorsByName(searchViewRef.getQuery().toString()).observe(getViewLifecycleOwner(),
                        doctorSearchBeans -> submitDoctors(doctorAdapter, doctorSearchBeans));

                // Returning false leaves the SearchView free to run its default submit handling as
                // well.
                return false;
            }

            private void submitDoctors(DoctorAdapter doctorAdapter, PagedList doctorSearchBeans) {
                doctorAdapter.submitList(doctorSearchBeans);
            }

            //用户输入字符时激发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("CaldaNorFragment", "onQueryTextChange(): " + newText);
                // Emptying the field (including a null query) clears the suggestions; because the
                // adapter shares listNames, that list is emptied too.
                if (TextUtils.isEmpty(newText)) {
                    arrayAdapter.clear();
                } else {
                    // The returned LiveData is not observed here; suggestions change only through
                    // the observer attached in initView.
                    viewModel.loadDoctorsByName(newText);
                }
                return false;
            }

        });

        // The cancel button is visible only while the search field has focus, as set in
        // onSearchFocusChanged.
        mViewDataBinding.searchCancel.setOnClickListener(v -> {
            clearSearch(searchViewRef, listView, mSmartRefreshLayout, v);
        });

        // <editor-fold desc="========初始化=======">
        TabLayout tabLayout = mViewDataBinding.tabLayout;
        ViewPager2 viewPager = mViewDataBinding.viewPager;

        // Selected tabs get a custom styled title view, and unselected tabs drop it, so only the
        // current tab uses the "select" text style.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence text = tab.getText();
                View customView = tab.getCustomView();
                Log.d("CaldaNorFragment", "=====onTabSelected: " + tab.getPosition() + " " + text);
                // The page switch is not animated, so jumping several tabs does not scroll through
                // every page in between.
                viewPager.setCurrentItem(tab.getPosition(), false);
                // The layout is inflated only when the tab has no custom view yet; the styled
                // TextView found in it then becomes the tab's custom view, carrying the tab's
                // current text.
                if (customView == null) {
                    tab.setCustomView(R.layout.item_dp_tablayout_view);
                    TextView tvTabTitle = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_tab_title);
                    TextViewCompat.setTextAppearance(tvTabTitle, R.style.DlTabLayoutTextStyleSelect);
                    tvTabTitle.setText(text);
                    tab.setCustomView(tvTabTitle);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // With the custom view removed, the tab falls back to its default rendering of the
                // text set by the mediator.
                if (tab.getCustomView() != null) {
                    tab.setCustomView(null);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // </editor-fold>

        // <editor-fold desc="=========科室=======">
        this.viewModel.getDeptList().observe(getViewLifecycleOwner(), new IStateObserver<List<DeptInfo>>(mViewDataBinding.getRoot()) {

            @SuppressLint("WrongConstant")
            @Override
            public void onDataChanged(List<DeptInfo> deptList) {
                // RecyclerView prefetch关闭
                View childAt = viewPager.getChildAt(0);
                if (childAt instanceof RecyclerView) {
                    childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    RecyclerView rv = (RecyclerView) childAt;
                    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.setItemPrefetchEnabled(false);
                    }
                    // 可适当增加缓存
                    rv.setItemViewCacheSize(deptList.size());
                }

                // The adapter keeps the emitted list itself, and the page count equals
                // deptList.size(); an empty list gives no pages and no tabs.
                DeptAdapter deptAdapter = new DeptAdapter(deptList);
                viewPager.setAdapter(deptAdapter);
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                        (tab, position) -> setTabTitle(deptList, tab, position));
                // attach() creates one tab per page and calls setTabTitle for each position to
                // label it.
                tabLayoutMediator.attach();
            }

            private void setTabTitle(List<DeptInfo> deptList, TabLayout.Tab tab, int position) {
                // getValue is the label shown on the tab, while getNum is the key the ViewModel
                // uses for that department's doctors.
                tab.setText(deptList.get(position).getValue());
            }

            //请求数据或异常后重新执行的
            @Override
            public void onReload(View v) {
                // Only the call is made here; the result reaches this observer only if the
                // ViewModel emits through the LiveData observed above.
                viewModel.getDeptList();
            }
        });
        // </editor-fold>
    }

    private void goBack(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Rebuilds the shared name list from the doctors, then notifies the adapter; for example, 3
     * doctors produce 3 names in the same order. An empty list leaves the suggestions empty.
     */
    private static void updateDoctorNames(List<String> listNames, ArrayAdapter<String> arrayAdapter, List<Doctor> listBeans) {
        Log.d("CaldaNorFragment", "listBeans.size() = " + listBeans.size());
        listNames.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            listNames.add(listBeans.get(i).getName());
            Log.d("CaldaNorFragment", "listNames[" + i + "] = " + listNames.get(i));
        }

        arrayAdapter.notifyDataSetChanged();
    }

    private void onDoctorItemClick(SearchView searchViewRef, List<String> listNames, ListView listView,
                                   SmartRefreshLayout mSmartRefreshLayout, DoctorAdapter doctorAdapter,
                                   AdapterView<?> parent, View contentContainer, int position, long id) {
        Log.d("CaldaNorFragment", "onItemClick() position = " + position);
        // Calling setQuery with submit = true also fires onQueryTextSubmit for non-empty text,
        // which repeats the visibility changes below and registers its own search observer.
        searchViewRef.setQuery(listNames.get(position), true);
        searchViewRef.clearFocus();
        listView.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        // Shows the results for the tapped name in the shared search adapter, just as a typed
        // submit does.
        viewModel.searchDoctorsByName(searchViewRef.getQuery().toString()).observe(getViewLifecycleOwner(),
                doctorSearchBeans -> submitDoctors(doctorAdapter, doctorSearchBeans));
    }

    /**
     * Raw PagedList type, matching the lambda parameter from searchDoctorsByName.
     */
    private static void submitDoctors(DoctorAdapter doctorAdapter, PagedList doctorSearchBeans) {
        doctorAdapter.submitList(doctorSearchBeans);
    }

    private void onSearchFocusChanged(ListView listView, SmartRefreshLayout mSmartRefreshLayout, DoctorAdapter doctorAdapter, View v, boolean hasFocus) {
        Log.d("CaldaNorFragment", "onFocusChange(): " + hasFocus);
        // On gaining focus, the suggestion list replaces the results, and the old results are
        // dropped with submitList(null) so a later search starts from an empty list.
        if (hasFocus) {
            mViewDataBinding.searchCancel.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
            doctorAdapter.submitList(null);
            doctorAdapter.notifyDataSetChanged();
        } else {
            // On losing focus, the results' visibility is left as it is; submit and suggestion
            // clicks make the results visible themselves.
            mViewDataBinding.searchCancel.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
    }

    private static void clearSearch(SearchView searchViewRef, ListView listView, SmartRefreshLayout mSmartRefreshLayout, View v) {
        // Clears the text without submitting; the text change reaches onQueryTextChange, which
        // empties the suggestions.
        searchViewRef.setQuery(null, false);
        searchViewRef.clearFocus();
        listView.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
    }

    // <editor-fold desc="=========adapters=======">
    class DeptAdapter extends RecyclerView.Adapter<DeptAdapter.DeptViewHolder> {

        /**
         * Held by reference, so the item count and tab labels follow this same list object.
         */
        private final List<DeptInfo> deptList;

        public DeptAdapter(List<DeptInfo> deptList) {
            super();
            this.deptList = deptList;
        }

        @NonNull
        @Override
        public DeptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is inflated from the department item binding without attaching it to the
            // parent, as RecyclerView requires.
            return createDeptHolder(parent, viewType);
        }

        public DeptViewHolder createDeptHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeptViewHolder(ItemSelectDocotorDepartmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bindDept(@NonNull DeptViewHolder holder, int position) {
            // Binding a page runs all of its doctor-list setup again, as bindDeptItem shows.
            holder.bindDeptItem(deptList.get(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull DeptViewHolder holder, int position) {
            bindDept(holder, position);
        }

        @Override
        public int getItemCount() {
            return deptList.size();
        }

        // <editor-fold desc="部门"> view holder

        class DeptViewHolder extends BaseViewHolder {

            private final ItemSelectDocotorDepartmentBinding binding;

            public DeptViewHolder(ItemSelectDocotorDepartmentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * The item must be a DeptInfo, or the cast throws ClassCastException.
             */
            @Override
            public void bindView(Object item, int position) {
                bindDeptItem((DeptInfo) item, position);
            }

            @Override
            public void bindView(Object item) {
                showDept((DeptInfo) item);
            }

            public void bindDeptItem(DeptInfo deptInfo, int position) {
                Log.d("CaldaNorFragment", "=====bindView: " + position + " " + deptInfo.getValue());
                // Every bind creates a fresh adapter and refresh listener for this page; the
                // enlarged view cache set in onDataChanged makes rebinds less frequent.
                DoctorAdapter doctorAdapter = new DoctorAdapter();
                RecyclerView recyclerView = this.binding.rvDoctorList;
                recyclerView.setAdapter(doctorAdapter);

                SmartRefreshLayout mSmartRefreshLayout = this.binding.refreshLayout;
                mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Pull-to-refresh reloads this department's doctors and ends the refresh
                        // animation only after the new list has been committed.
                        doctorAdapter.loadDoctors(deptInfo, refreshLayout::finishRefresh);
                    }
                });

                LiveData<PagedList<Doctor>> doctorPagedListLiveData1 = viewModel.getDoctorsForDept(deptInfo.getNum());
                // Removes every observer this view lifecycle owner holds on that LiveData, so
                // rebinding the same department does not stack observers; this also cuts off a
                // holder bound to it earlier.
                doctorPagedListLiveData1.removeObservers(getViewLifecycleOwner());
                doctorPagedListLiveData1.observe(getViewLifecycleOwner(),
                        doctorPages -> submitDoctorPage(doctorAdapter, position, deptInfo, doctorPages));

                // A separate load-state stream keyed by the same department number, observed with
                // the page's refresh layout passed to IStateObserver.
                StateLiveData<PageModel<Doctor>> doctorStateLiveData1 = viewModel.getDoctorPageState(deptInfo.getNum());
                doctorStateLiveData1.removeObservers(getViewLifecycleOwner());
                doctorStateLiveData1.observe(getViewLifecycleOwner(), new IStateObserver<PageModel<Doctor>>(this.binding.refreshLayout) {

                    @Override
                    public void onDataChanged(PageModel<Doctor> doctorPageModel) {
                        showDoctorPage(doctorPageModel);
                    }

                    //请求数据或异常后重新执行的
                    @Override
                    public void onReload(View v) {
                        Log.d("CaldaNorFragment", "onReload " + deptInfo.getValue());
                        // A null finish callback is allowed; onDoctorsSubmitted checks for it.
                        doctorAdapter.loadDoctors(deptInfo, null);
                    }
                });
            }

            private void submitDoctorPage(DoctorAdapter doctorAdapter, int position, DeptInfo deptInfo, PagedList doctorBeans) {
                // The commit callback runs after the diff has been applied to the adapter.
                doctorAdapter.submitList(doctorBeans, () -> logDoctorSubmit(position, deptInfo));
            }

            private void logDoctorSubmit(int position, DeptInfo deptInfo) {
                Log.d("CaldaNorFragment", "=====submitList: " + position + " " + deptInfo.getValue());
            }

            public void showDept(DeptInfo item) {
            }

            public void showDoctorPage(PageModel<Doctor> item) {
            }
        }
        // </editor-fold>

    }
    // </editor-fold>

    // <editor-fold desc="===========医生======="> doctor adapter
    class DoctorAdapter extends PagedListAdapter<Doctor, BaseViewHolder> {

        /**
         * Items count as the same only when they are the same object; contents count as the same
         * when their uids are equal.
         */
        public DoctorAdapter() {
            super(new DiffUtil.ItemCallback<Doctor>() {
                @Override
                public boolean areItemsTheSame(Doctor oldItem, Doctor newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(Doctor oldItem, Doctor newItem) {
                    return oldItem.getUid().equals(newItem.getUid());

                }
            });
        }

        /**
         * Detaches the department's first LiveData before observing a refreshed source (second
         * argument true), so only the new source submits to this adapter afterwards.
         */
        public void loadDoctors(DeptInfo department, Runnable finish) {
            viewModel.getDoctorsForDept(department.getNum()).removeObservers(getViewLifecycleOwner());
            viewModel.getDoctorsByDept(department.getNum(), true)
                    .observe(getViewLifecycleOwner(), doctorPages ->
                            submitWithCallback(finish, department, doctorPages));
        }

        private void submitWithCallback(Runnable finish, DeptInfo department, PagedList doctorPages) {
            // finish runs after the list is committed, so a refresh spinner stops only once the
            // new rows are in place.
            submitList(doctorPages, () -> onDoctorsSubmitted(finish, department));
        }

        private void onDoctorsSubmitted(Runnable finish, DeptInfo department) {
            if (finish != null) finish.run();
            Log.d("CaldaNorFragment", "=====invalidateWithPaging submitList: " + department.getValue());
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createDoctorHolder(parent, viewType);
        }

        public DoctorViewHolder createDoctorHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new DoctorViewHolder(ItemRvDoctorInfoBinding.inflate(inflater, parent, false));
        }

        public void bindDoctor(@NonNull DoctorViewHolder holder, int position) {
            // getItem can return null for a PagedList placeholder; both bindItem and
            // openDoctorDetail handle null.
            Doctor bean = getItem(position);
            View.OnClickListener itemClickListener = v -> openDoctorDetail(bean, v);
            holder.bindItem(itemClickListener, bean);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // The cast holds because createDoctorHolder is the only factory for this adapter.
            bindDoctor((DoctorViewHolder) holder, position);
        }

        private void openDoctorDetail(Doctor bean, View v) {
            // doctorUid is written only for a non-null doctor, while doctorBean is always written,
            // possibly as null.
            Bundle bundle = new Bundle();
            if (bean != null) {
                bundle.putLong("doctorUid", bean.getUid());
            }
            bundle.putSerializable("doctorBean", bean);
            // Navigates through the navigation action to the doctor detail screen with this
            // bundle.
            navigation(R.id.action_caldaNorFragment_to_doctorDetailFragment, bundle);

        }

        // <editor-fold desc="医生"> view holder

        class DoctorViewHolder extends BaseViewHolder {

            private ItemRvDoctorInfoBinding binding;

            public DoctorViewHolder(ItemRvDoctorInfoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bindItem(View.OnClickListener itemClickListener, Doctor bean) {
                // executePendingBindings applies the click listener and doctor at once, so a
                // recycled row does not briefly show the previous doctor.
                binding.setClickListener(itemClickListener);
                binding.setDoctor(bean);
                binding.executePendingBindings();
                if (bean == null) {
                    // A placeholder row has no rate, so the text is cleared instead of keeping a
                    // value left from a recycled row.
                    binding.tvPraiseRateValue.setText("");
                    return;
                }
                // Converts the fraction to a percentage with one decimal: a goodRate of 0.956
                // becomes "95.6", shown as "95.6%".
                String format = String.format("%.1f", bean.getGoodRate() * 100.0);
                binding.tvPraiseRateValue.setText(format + "%");
            }


            @Override
            public void bindView(Object item, int position) {
                // The item must be a Doctor, or the cast throws ClassCastException.
                showDoctorAt((Doctor) item, position);
            }

            @Override
            public void bindView(Object item) {
                showDoctor((Doctor) item);
            }

            public void showDoctor(Doctor item) {
            }

            public void showDoctorAt(Doctor item, int position) {
            }
        }
        // </editor-fold>
    }
    // </editor-fold>
}
