/*
 * Declares one callback that takes a raw list position, so the first option arrives as 1.
 */
package com.jalsatra.common.view.pickview.callback;

/**
 * 多选弹窗中点击某一项（位置含标题行）
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
