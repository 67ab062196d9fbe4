/*
 * Declares one callback for grouped choices. SparseArray.get returns null for a group with no
 * choice, so check for null before unboxing.
 */
package com.jalsatra.common.view.pickview.callback;

import android.util.SparseArray;

/**
 * 分组单选确认：组序号 → 组内选中的序号（都从 0 开始），未选的组不在其中
 */
public interface OnOptionGroupSelectListener {
    void onOptionsSelectGroup(SparseArray<Integer> options);
}
