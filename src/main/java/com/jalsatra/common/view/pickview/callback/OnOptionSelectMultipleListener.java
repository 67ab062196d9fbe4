/*
 * Declares one callback. Subtract one from each position to index into the option list itself.
 */
package com.jalsatra.common.view.pickview.callback;

import java.util.List;

/**
 * 多选确认：选中项的位置，从小到大（第 0 行是标题，选项从 1 开始）
 */
public interface OnOptionSelectMultipleListener {
    void onOptionsSelectMultiple(List<Integer> options);
}
