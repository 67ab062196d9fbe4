/*
 * Drives a doctor-picking screen: department tabs over a ViewPager2 whose pages each show a doctor
 * list, plus a search box with a suggestion list and a result list. The department list loaded
 * from the view model becomes the pager adapter, and its tabs are titled by a TabLayoutMediator.
 * Selecting a tab or binding a page swaps which department LiveData feeds the one shared
 * DoctorAdapter; a search submit swaps in a name-search LiveData instead. Doctor clicks go through
 * the adapter's listener back to the activity, which opens the detail screen. initData must create
 * the view model and the doctor adapter before setupTabs runs, since the tab and page code uses
 * both.
 */
package com.jalsatra.home.caldanor.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityCaldaNorBinding;
import com.jalsatra.home.databinding.ItemRvDoctorInfoBinding;
import com.jalsatra.home.databinding.ItemSelectDocotorDepartmentBinding;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.DoctorClickListener;

public class CaldaNorActivity extends BaseActivity<ActivityCaldaNorBinding> implements DoctorClickListener {

    /**
     * One instance feeds the search result list and every department page, so whichever observer
     * submitted last decides what all of them show.
     */
    public DoctorAdapter doctorAdapter;
    public OnlineViewModel viewModel;
    public DeptAdapter deptAdapter;
    /**
     * Null until the department list first arrives; tab positions index straight into it because
     * the mediator builds the tabs from this same list.
     */
    public List<DeptInfo> departments;
    /**
     * Department number of the last selected tab; the cancel button reloads this department, and
     * it is still null if no tab has been selected.
     */
    public String deptNum;
    /**
     * Kept so the old department source can be detached before a new one is attached; without
     * that, earlier departments would keep pushing lists into the shared adapter.
     */
    private LiveData<PagedList<Doctor>> deptListLiveData;
    private final Observer<PagedList<Doctor>> deptListObserver = (list) -> {
        doctorAdapter.submitList(list, () -> {
        });
    };
    /**
     * Same swap pattern as the department source, for name searches.
     */
    private LiveData<PagedList<Doctor>> searchLiveData;
    private final Observer<PagedList<Doctor>> searchObserver = (doctorsByName) -> {
        doctorAdapter.submitList(doctorsByName);
    };

    /**
     * Registers the tab-selection handling first, then loads departments; when they arrive the
     * pager adapter and mediator are built, so tabs exist only after the load succeeds.
     */
    public final void setupTabs() {

        ViewPager2 viewPager;

        TabLayout tabLayout = mViewDataBinding.departmentTabs;
        viewPager = mViewDataBinding.departmentPager;

        // Final alias so the anonymous listeners below can capture the pager.
        ViewPager2 viewPager1 = viewPager;

        mViewDataBinding.departmentTabs.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    @DSLXflowInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {

                        CharSequence title = tab.getText();
                        CharSequence text = title;

                        View tabCustomView = tab.getCustomView();
                        View tabView1 = tabCustomView;

                        // 同步布局
                        viewPager1.setCurrentItem(tab.getPosition(), false);

                        // Tab position equals pager position, so this picks the department shown
                        // on the selected page.
                        LiveData<PagedList<Doctor>> listLiveData = viewModel.getDoctorsByDept(departments.get(tab.getPosition()).getNum());
                        if (departments.get(tab.getPosition()) != null) {
                            deptNum = departments.get(tab.getPosition()).getNum();
                        }
                        // Detach the previous department source before observing the new one so
                        // only one source submits into the shared adapter.
                        if (deptListLiveData != null) {
                            deptListLiveData.removeObserver(deptListObserver);
                        }
                        deptListLiveData = listLiveData;
                        listLiveData.observe(CaldaNorActivity.this, deptListObserver);

                        // Forces a full rebind of the shared list after the source changes.
                        doctorAdapter.notifyDataSetChanged();
                        // A tab only lacks a custom view when it was never selected or was just
                        // unselected, so the selected title style is applied afresh each time; for
                        // example, moving from tab 2 to tab 3 clears tab 2's view and builds a
                        // styled one for tab 3.
                        if (tabView1 == null) {
                            tab.setCustomView(R.layout.item_dp_tablayout_view);

                            View customView = tab.getCustomView();
                            Objects.requireNonNull(customView);
                            View tabCustomView1 = customView;

                            TextView tvTextView1 = (TextView) tabCustomView1.findViewById(R.id.tv_tab_title);
                            TextView tvTextView11 = tvTextView1;
                            TextViewCompat.setTextAppearance(tvTextView11, R.style.DlTabLayoutTextStyleSelect);
                            tvTextView11.setText(text);

                            tab.setCustomView(tvTextView1);
                        }

                        // Reports the tab selection to the analytics auto-track helper.
                        DSLXflowAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Dropping the custom view returns the tab to its default, unselected
                        // title look.
                        if (tab.getCustomView() != null) {
                            tab.setCustomView((View) null);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                }
        );

        // The state observer is bound to the root view; onDataChanged receives the loaded
        // department list and onReload handles a retry.
        viewModel.loadDeptList().observe(this, new IStateObserver<List<DeptInfo>>(mViewDataBinding.getRoot()) {
            @Override
            public void onDataChanged(List<DeptInfo> list) {

                // ViewPager2's first child is its internal RecyclerView, which this tunes before
                // the adapter is set.
                View child = viewPager1.getChildAt(0);
                if (child instanceof RecyclerView) {

                    // 消除 recyclerView 冲突
                    child.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) child).getLayoutManager();
                    if (layoutManager != null) {
                        // Prefetch would bind a neighbouring page early, and every page bind
                        // re-points the shared department observer to that page's department.
                        layoutManager.setItemPrefetchEnabled(false);
                    }
                    ((RecyclerView) child).setItemViewCacheSize(list.size());
                }

                // Stored before the adapter and mediator are built so the tab listener can index
                // it as soon as a tab is selected.
                departments = list;

                deptAdapter = new DeptAdapter(departments);

                viewPager1.setAdapter(deptAdapter);

                // Each tab takes its title from the department value at the same position.
                new TabLayoutMediator(tabLayout, viewPager1,
                        (tab, position) -> tab.setText(list.get(position).getValue())).attach();

            }

            @Override
            public void onReload(View v) {
                // Asks the view model to load again; the returned LiveData is not observed here.
                if (viewModel != null) {
                    viewModel.loadDeptList();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_clinic;
    }

    /**
     * Sets up the title bar, view model, search box styling, both adapters and all search
     * listeners, then ends with setupTabs.
     */
    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.titleBar.tvTitle, R.string.online_select_doctor);
        mViewDataBinding.titleBar.ivBack.setOnClickListener((v) -> {
                    onBackPressed();

                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                }
        );
        // Created here because every listener below and setupTabs call into it.
        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);

        final SearchView searchView = mViewDataBinding.searchDoctorView;
        // Uses the appcompat SearchView's internal ids to drop the plate background, swap the
        // icons and set the text to 14sp.
        View searchPlate = searchView.findViewById(R.id.search_plate);
        searchPlate.setBackground(null);

        ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setImageResource(R.mipmap.searchview_search);
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);

        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.mipmap.searchview_cancel);
        ((TextView) searchView.findViewById(R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        final ListView searchResults = mViewDataBinding.searchListView;
        // Backing list for the suggestion adapter; the observer below refills it and the item
        // click reads names from it by position.
        final List<String> doctors = new ArrayList<>();
        final ArrayAdapter searchListAdapter = new ArrayAdapter<>(this, R.layout.item_lv_search_list, doctors);
        searchResults.setAdapter(searchListAdapter);

        final SmartRefreshLayout srfSearchResult = mViewDataBinding.refreshLayout;
        doctorAdapter = new DoctorAdapter();
        doctorAdapter.setListener(this);
        mViewDataBinding.searchResultList.setAdapter(doctorAdapter);

        // Each emission replaces the suggestions with doctor names in the order received.
        viewModel.searchDoctorsByNameList("null").observe(this, (docs) -> {

            doctors.clear();
            for (int i = 0 ; i < docs.size() ; i++) {
                doctors.add(docs.get(i).getName());
            }
            searchListAdapter.notifyDataSetChanged();

        });

        // Choosing a suggestion puts that name into the query, hides the suggestions, shows the
        // result area and re-points the search observer to that name.
        searchResults.setOnItemClickListener((parent, view, position, id) -> {
            new StringBuilder().append("onItemClick() position = ").append(position);
            searchView.setQuery(doctors.get(position), true);

            searchView.clearFocus();
            searchResults.setVisibility(View.GONE);
            srfSearchResult.setVisibility(View.VISIBLE);

            // Detach the earlier search source so an older query cannot overwrite the new results.
            if (searchLiveData != null) {
                searchLiveData.removeObserver(searchObserver);
            }
            searchLiveData = viewModel.searchDoctorsByName(searchView.getQuery().toString());
            searchLiveData.observe(CaldaNorActivity.this, searchObserver);
            DSLXflowAutoTrackHelper.trackListView(parent, view, position);
        });
        // Gaining focus shows suggestions and the cancel button, hides the results and empties the
        // shared adapter; losing focus only hides the suggestions and cancel button.
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            new StringBuilder().append("onFocusChange(): ").append(hasFocus);

            if (hasFocus) {
                mViewDataBinding.searchCancel.setVisibility(View.VISIBLE);
                searchResults.setVisibility(View.VISIBLE);
                srfSearchResult.setVisibility(View.GONE);
                // Submitting null clears the paged list from the shared adapter.
                doctorAdapter.submitList(null);
                doctorAdapter.notifyDataSetChanged();
            } else {
                mViewDataBinding.searchCancel.setVisibility(View.GONE);
                searchResults.setVisibility(View.GONE);
            }

        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                new StringBuilder().append("onQueryTextSubmit(): ").append(query);

                searchView.clearFocus();
                searchResults.setVisibility(View.GONE);
                srfSearchResult.setVisibility(View.VISIBLE);

                if (searchLiveData != null) {
                    searchLiveData.removeObserver(searchObserver);
                }
                searchLiveData = viewModel.searchDoctorsByName(searchView.getQuery().toString());
                searchLiveData.observe(CaldaNorActivity.this, searchObserver);
                // Returning false leaves the SearchView to run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                new StringBuilder().append("onQueryTextChange(): ").append(query);

                // An empty query empties the suggestions; ArrayAdapter.clear also empties the
                // doctors list it was built on.
                if (TextUtils.isEmpty(query)) {
                    searchListAdapter.clear();
                } else {
                     viewModel.searchDoctorsByNameList(query);
                }
                return false;
            }
        });
        // Cancel clears the query, hides both search lists and puts the last selected department's
        // doctors back into the shared adapter.
        mViewDataBinding.searchCancel.setOnClickListener((v) -> {
                    searchView.setQuery((String) null, false);
                    searchView.clearFocus();
                    searchResults.setVisibility(View.GONE);
                    srfSearchResult.setVisibility(View.GONE);

                    // A fresh LiveData is observed on each click; it is not stored in
                    // deptListLiveData, so the tab swap logic does not detach it.
                    viewModel.getDoctorsByDept(deptNum).observe(this, (doctorsByDept) -> {
                        doctorAdapter.submitList(doctorsByDept, () -> {

                        });
                    });
                    doctorAdapter.notifyDataSetChanged();

                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                }
        );

        setupTabs();

    }

    /**
     * Opens the detail screen with the doctor's uid as an extra; a null doctor, such as a paging
     * placeholder, opens nothing.
     */
    @Override
    public void onDoctorSelected(Doctor doctor) {
        if (doctor != null) {
            Intent intent = new Intent(this, DoctorDetailActivity.class);
            intent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctor.getUid());
            startActivity(intent);
        }
    }

    /**
     * Detaching the listener drops the adapter's link back to this activity, and search focus is
     * cleared before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (deptAdapter != null) {
            deptAdapter = null;
        }
        if (doctorAdapter != null) {
            doctorAdapter.setListener(null);
            doctorAdapter = null;
        }

        mViewDataBinding.searchDoctorView.clearFocus();

        super.onDestroy();
    }

    /**
     * One page per department; every page's list is given the shared DoctorAdapter instead of its
     * own.
     */
    public class DeptAdapter extends RecyclerView.Adapter<DeptAdapter.DeptViewHolder> {

        /**
         * Holds the list passed in by reference; item count and binding read it directly.
         */
        public final List<DeptInfo> depts;

        public DeptAdapter(List<DeptInfo> depts) {
            this.depts = depts;
        }

        @NonNull
        @Override
        public DeptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeptViewHolder(ItemSelectDocotorDepartmentBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeptViewHolder holder, int position) {
            holder.bindView(depts.get(position), position);
        }

        @Override
        public int getItemCount() {
            return depts.size();
        }

        /**
         * The page's doctor RecyclerView gets the shared adapter once, at creation, not on each
         * bind.
         */
        public class DeptViewHolder extends BaseViewHolder<DeptInfo> {
            public final ItemSelectDocotorDepartmentBinding binding;

            public DeptViewHolder(@NonNull ItemSelectDocotorDepartmentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.rvDoctorList.setAdapter(doctorAdapter);
            }

            @Override
            public void bindView(DeptInfo deptInfo, int position) {
                new StringBuilder().append("=====bindView: ").append(position);

                binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load-more ends at once with no more data; the list grows through the
                        // paged source instead.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // finishRefresh runs only after the reloaded list has been committed to
                        // the adapter.
                        doctorAdapter.loadDoctors(deptInfo, refreshLayout::finishRefresh);
                    }
                });

                if (deptListLiveData != null) {
                    deptListLiveData.removeObserver(deptListObserver);
                }
                // Binding a page re-points the single department source, so the last bound page
                // decides what the shared adapter shows.
                deptListLiveData = viewModel.getDoctorsByDept(deptInfo.getNum());
                deptListLiveData.observe(CaldaNorActivity.this, deptListObserver);

                doctorAdapter.notifyDataSetChanged();

                // State observer tied to this page's refresh layout; only its reload callback does
                // work here.
                viewModel.getDoctorPage(deptInfo.getNum()).observe(CaldaNorActivity.this, new IStateObserver<PageModel<Doctor>>(binding.refreshLayout) {
                    @Override
                    public void onDataChanged(PageModel<Doctor> doctorPageModel) {

                    }

                    @Override
                    public void onReload(View v) {
                        new StringBuilder().append("onReload ").append(deptInfo.getValue());
                        doctorAdapter.loadDoctors(deptInfo, null);
                    }
                });
            }
        }
    }

    /**
     * Paged adapter shared across all lists; clicks are forwarded to the listener the activity
     * sets.
     */
    public class DoctorAdapter extends PagedListAdapter<Doctor, DoctorAdapter.DoctorViewHolder> {

        public DoctorClickListener listener;

        public DoctorAdapter() {
            // Items count as the same only when they are the same object; contents count as equal
            // when their uids are equal.
            super(new DiffUtil.ItemCallback<Doctor>() {
                @Override
                public boolean areItemsTheSame(@NonNull Doctor oldItem, @NonNull Doctor newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Doctor oldItem, @NonNull Doctor newItem) {
                    return oldItem.getUid().equals(newItem.getUid());
                }
            });
        }

        /**
         * The activity sets itself here in initData and clears it in onDestroy.
         */
        public void setListener(DoctorClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DoctorViewHolder(ItemRvDoctorInfoBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
            // getItem can return null for a position whose page has not loaded yet.
            Doctor doctor = getItem(position);
            holder.bindDoctor(v -> onDoctorClick(doctor,v), doctor);
        }

        @DSLXflowInstrumented
        private void onDoctorClick(Doctor doctor,View v){
            // With no listener, for example after onDestroy, a click only reaches the analytics
            // helper.
            if (listener != null) {
                listener.onDoctorSelected(doctor);
            }

            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Observes the department source fetched with the extra true argument and submits each
         * list; completed runs after the commit, and null is allowed, as the reload path passes.
         */
        public void loadDoctors(DeptInfo info, Runnable completed) {
            viewModel.getDoctorsByDept(info.getNum());
            viewModel.getDoctorsByDept(info.getNum(), true).observe(CaldaNorActivity.this, (doctors) -> {
                submitList(doctors, () -> {
                    if (completed != null) {
                        completed.run();
                    }
                    new StringBuilder().append("=====invalidateWithPaging submitList: ").append(info.getValue());
                });
            });
        }

        public class DoctorViewHolder extends BaseViewHolder<Doctor> {

            public ItemRvDoctorInfoBinding binding;

            public DoctorViewHolder(@NonNull ItemRvDoctorInfoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * executePendingBindings applies the bound doctor at once, before the rate text is set
             * by hand.
             */
            public void bindDoctor(View.OnClickListener listener, Doctor doctor) {
                binding.setClickListener(listener);
                binding.setDoctor(doctor);
                binding.executePendingBindings();
                // The rate is shown as a percentage with one decimal, so 0.956 becomes "95.6%";
                // String.format uses the default locale, so the separator can be a comma.
                String formatStr = String.format("%.1f", Double.valueOf(doctor.getGoodRate() * 100.0));
                binding.tvPraiseRateValue.setText(formatStr + "%");
            }
        }
    }

}
