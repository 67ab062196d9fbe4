/*
 * Runs one page of a fragment stack built on the FragmentManager back stack. start adds a new page
 * to the same container, hides the caller and records a back-stack entry; pop reverses the newest
 * entry. Resume, pause and hide changes produce visibility callbacks that flow down to child pages
 * and trigger lazy init once per view. startForResult stores a request code and a reference to the
 * caller in the new page's arguments, and onDestroy delivers the result when that page is removed.
 * Once state is saved, pops are skipped and logged, but adds still commit while allowing state
 * loss.
 */
package com.jalsatra.fragment_core.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalsatra.common.utils.UILog;

import java.util.List;

import support.state.StateLossException;

/**
 * Fragment 栈中的一页：start 在同一容器中压入新页并隐藏本页，pop 移除栈顶并显示下一页。
 * 每次压栈都是一条 FragmentManager 回退栈记录，名字和 tag 都是 Fragment 的类名。
 */
public class SupportFragment extends Fragment {

    private static final String TAG = "SupportFragment";

    public static final int RESULT_OK = Activity.RESULT_OK;

    private static final String KEY_REQUEST_CODE = "fragment_core:request_code";
    private static final String KEY_RESULT_CODE = "fragment_core:result_code";
    private static final String KEY_RESULT_DATA = "fragment_core:result_data";
    private static final String KEY_RESULT_TARGET = "fragment_core:result_target";

    /**
     * Set in onAttach from getActivity, so it is null before the page is attached.
     */
    protected FragmentActivity _mActivity;

    /**
     * Holds the visibility last sent to the callbacks. dispatchSupportVisible compares against it
     * so each change fires once, and child pages read it in canSupportVisible.
     */
    private boolean mSupportVisible;
    // 每个视图只懒加载一次，onDestroyView 后重置
    private boolean mLazyInited;
    /**
     * Kept from onCreate so onLazyInitView can receive it later, when the page first becomes
     * visible.
     */
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed page may still be hidden or sit under a hidden parent, so the full check
        // decides instead of passing true.
        dispatchSupportVisible(canSupportVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding by start, or showing again after a pop, arrives here. A page that is resumed but
        // hidden reports invisible.
        dispatchSupportVisible(canSupportVisible());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets a recreated view run onLazyInitView again the next time it
        // becomes visible.
        mLazyInited = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 被 pop 移除时（而不是随 Activity 销毁时）把结果交给 startForResult 的调用方
        if (isRemoving()) {
            deliverFragmentResult();
        }
    }

    /**
     * 第一次可见时调用一次（在 onSupportVisible 之后）
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 成为可见的栈顶时调用
     */
    protected void onSupportVisible() {
    }

    /**
     * 不再是可见的栈顶时调用
     */
    protected void onSupportInvisible() {
    }

    /**
     * 返回键：返回 true 表示已处理，否则交给上层（父 Fragment，最后是 Activity）
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * startForResult 启动的页面被 pop 后回调
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void start(SupportFragment toFragment) {
        startFrom(getParentFragmentManager(), getId(), this, toFragment, "start()");
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        // Reuses any existing arguments so the target's own extras survive. The request code and
        // the caller reference are added beside them.
        Bundle args = toFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            toFragment.setArguments(args);
        }
        args.putInt(KEY_REQUEST_CODE, requestCode);
        // Stores a reference that deliverFragmentResult resolves later through the parent manager,
        // so the caller and toFragment must share that manager.
        getParentFragmentManager().putFragment(args, KEY_RESULT_TARGET, this);
        start(toFragment);
    }

    /**
     * 设置 pop 后交给调用方 onFragmentResult 的结果；只对 startForResult 启动的页面有效
     */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        // Without a request code the page was not started for a result, so the value is dropped
        // silently. A second call overwrites the earlier code and data.
        if (args == null || !args.containsKey(KEY_REQUEST_CODE)) {
            return;
        }
        args.putInt(KEY_RESULT_CODE, resultCode);
        args.putBundle(KEY_RESULT_DATA, bundle);
    }

    public void pop() {
        popBackStack(getParentFragmentManager(), "pop()");
    }

    /**
     * 出栈到 targetFragmentClass 所在的页面，includeTargetFragment 为 true 时它也出栈
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getParentFragmentManager();
        String name = targetFragmentClass.getName();
        // Every add here uses the class name as the tag. If no page with that tag exists, nothing
        // pops and only an error is logged.
        if (fm.findFragmentByTag(name) == null) {
            UILog.e(TAG, "popTo: " + name + " is not in the stack");
            return;
        }
        if (isStateSaved(fm, "popTo()")) {
            return;
        }
        // Back-stack names are also class names. Flag 0 pops the entries above the newest entry
        // with that name; POP_BACK_STACK_INCLUSIVE pops that entry too.
        fm.popBackStack(name, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    private void deliverFragmentResult() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(KEY_REQUEST_CODE)) {
            return;
        }
        Fragment target;
        try {
            // A throw means the caller is no longer in the manager, and the result is dropped.
            target = getParentFragmentManager().getFragment(args, KEY_RESULT_TARGET);
        } catch (IllegalStateException e) {
            // 调用方已不在栈中
            return;
        }
        // If setFragmentResult was never called, the result code defaults to RESULT_CANCELED and
        // the data is null.
        if (target instanceof SupportFragment) {
            ((SupportFragment) target).onFragmentResult(args.getInt(KEY_REQUEST_CODE),
                    args.getInt(KEY_RESULT_CODE, Activity.RESULT_CANCELED), args.getBundle(KEY_RESULT_DATA));
        }
    }

    /**
     * A page counts as visible only when it is resumed, not hidden, and its parent is visible. A
     * SupportFragment parent answers with its tracked flag, any other parent only by not being
     * hidden, and a top-level page needs nothing more.
     */
    private boolean canSupportVisible() {
        if (!isResumed() || isHidden()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).mSupportVisible;
        }
        return parent == null || !parent.isHidden();
    }

    private void dispatchSupportVisible(boolean visible) {
        // Repeated calls with the same value do nothing, so onResume followed by onHiddenChanged
        // fires the callback once.
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            // Lazy init runs after onSupportVisible, and only on the first visible since the view
            // was created.
            if (!mLazyInited) {
                mLazyInited = true;
                onLazyInitView(mSavedInstanceState);
            }
        } else {
            onSupportInvisible();
        }
        // 子 Fragment 随父 Fragment 一起可见/不可见
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                SupportFragment supportChild = (SupportFragment) child;
                // Each child re-runs its own check. A hidden child stays invisible when the parent
                // shows, and every child turns invisible when the parent does, because the check
                // reads the parent's false flag.
                supportChild.dispatchSupportVisible(supportChild.canSupportVisible());
            }
        }
    }

    /**
     * 从下往上分发返回键：先交给最内层可见的 Fragment，未处理再交给它的父 Fragment
     */
    boolean dispatchBackPressed() {
        if (onBackPressedSupport()) {
            return true;
        }
        Fragment parent = getParentFragment();
        // Stops at a parent that is not a SupportFragment and returns false, so the activity
        // handles the key.
        return parent instanceof SupportFragment && ((SupportFragment) parent).dispatchBackPressed();
    }

    // ---------------- 以下供 SupportActivity 共用 ----------------

    static void loadRoot(FragmentManager fm, int containerId, SupportFragment toFragment) {
        // The class name serves as both tag and back-stack name, which popTo and the HomeActivity
        // lookups depend on. The root also gets its own back-stack entry.
        String name = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction()
                .setReorderingAllowed(true)
                .add(containerId, toFragment, name)
                .addToBackStack(name);
        commit(fm, ft, "loadRootFragment()");
    }

    /**
     * 在 containerId 中压入 toFragment，隐藏 from（为 null 时不隐藏）
     */
    static void startFrom(FragmentManager fm, int containerId, @Nullable Fragment from, SupportFragment toFragment, String action) {
        // Reordering is allowed so a pop and an add executed in the same batch, as in
        // startWithPop, can be combined.
        String name = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction()
                .setReorderingAllowed(true)
                .add(containerId, toFragment, name);
        if (from != null) {
            ft.hide(from);
        }
        ft.addToBackStack(name);
        commit(fm, ft, action);
    }

    static void popBackStack(FragmentManager fm, String action) {
        if (isStateSaved(fm, action)) {
            return;
        }
        // popBackStack is asynchronous, so getFragments still lists the old top until pending
        // transactions run.
        fm.popBackStack();
    }

    /**
     * 最后加入的 SupportFragment
     */
    @Nullable
    static SupportFragment getTopFragment(FragmentManager fm) {
        // Treats the getFragments order as add order, so the last match is the newest. Child
        // managers are not searched.
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * 最内层正在显示的 SupportFragment
     */
    @Nullable
    static SupportFragment getActiveFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Walks newest first and descends into the first page that is resumed and not hidden. It
        // returns the deepest such child, or the page itself, and null when no page qualifies.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isResumed() && !fragment.isHidden()) {
                SupportFragment child = getActiveFragment(fragment.getChildFragmentManager());
                return child != null ? child : (SupportFragment) fragment;
            }
        }
        return null;
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft, String action) {
        // The result is ignored here: the check only logs, and the transaction still commits.
        isStateSaved(fm, action);
        ft.commitAllowingStateLoss();
    }

    /**
     * onSaveInstanceState 之后的事务记一条 StateLossException
     */
    private static boolean isStateSaved(FragmentManager fm, String action) {
        // Logs and returns true whenever state has been saved. Only the pop paths stop on true.
        if (fm.isStateSaved()) {
            UILog.e(TAG, new StateLossException(action).getMessage());
            return true;
        }
        return false;
    }
}
