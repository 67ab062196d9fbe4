/*
 * Hosts the fragment stack and routes navigation through SupportFragment's shared static helpers,
 * so pages and the activity follow the same add, pop and lookup rules. A back press goes first to
 * the deepest visible page and then up through its parents. If none of them handles it, the
 * activity pops one entry or finishes.
 */
package com.jalsatra.fragment_core.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment 栈的宿主 Activity：loadRootFragment 放入栈底，返回键先交给可见的 Fragment，
 * 未处理时出栈，栈里只剩一页时关闭 Activity。
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches newest first among top-level fragments only. Nested child fragments are never
        // checked, and null comes back when no instance matches.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragmentClass.isInstance(fragments.get(i))) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * 栈顶出栈；栈里没有 Fragment 时关闭 Activity
     */
    public void pop() {
        // An empty back stack leaves nothing to pop, so the activity itself closes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            return;
        }
        SupportFragment.popBackStack(getSupportFragmentManager(), "pop()");
    }

    /**
     * 栈顶出栈，toFragment 在同一容器入栈；Activity 还没有 Fragment 栈时，toFragment 作为栈底盖在 Activity 的内容上
     */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        SupportFragment top = SupportFragment.getTopFragment(fm);
        if (top == null) {
            // android.R.id.content is the activity's content frame, so this root covers the whole
            // layout.
            loadRootFragment(android.R.id.content, toFragment);
            return;
        }
        // 栈顶下面那一页：出栈时会显示它，toFragment 入栈时再隐藏；两个事务同一批执行
        Fragment below = null;
        List<Fragment> fragments = fm.getFragments();
        // Looks only at older fragments in the same container. If top is alone there, below stays
        // null and nothing gets hidden.
        for (int i = fragments.indexOf(top) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment && fragments.get(i).getId() == top.getId()) {
                below = fragments.get(i);
                break;
            }
        }
        SupportFragment.popBackStack(fm, "startWithPop()");
        // top.getId() is read before the queued pop executes, so toFragment goes into the
        // container that top occupied.
        SupportFragment.startFrom(fm, top.getId(), below, toFragment, "startWithPop()");
    }

    @Override
    public void onBackPressed() {
        SupportFragment active = SupportFragment.getActiveFragment(getSupportFragmentManager());
        // A page that handles the key ends processing. Null means no resumed, visible page exists.
        if (active != null && active.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Fragment 都未处理返回键时调用：栈中多于一页则出栈，否则关闭 Activity
     */
    public void onBackPressedSupport() {
        // The test is "above one" rather than "above zero" so the root entry is kept. With one
        // page left, the activity closes instead of showing an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
