/*
 * Declares one callback. Subtract one from the position to index into the option list.
 */
package com.jalsatra.common.view.pickview.callback;

/**
 * 单选确认：选中项在列表中的位置（第 0 行是标题，选项从 1 开始）
 */
public interface OnOptionSelectSingleListener {
    void onOptionsSelectSingle(int position);
}
