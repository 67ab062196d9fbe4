/*
 * Gives grid items a fixed gap based on column position alone, which assumes every item takes
 * exactly one span.
 */
package com.jalsatra.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 网格列表的间距：每格四周留出相同的间距，spanCount 为列数
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space = SizeUtils.dp2px(4f);

    public SpaceItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example with three columns: column 0 gets space on the left and half on the right,
        // column 1 gets half on each side, and column 2 the mirror of column 0. Inner gaps
        // therefore add up to a full space like the outer edges, apart from rounding when space is
        // odd.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        outRect.left = column == 0 ? space : space / 2;
        outRect.right = column == spanCount - 1 ? space : space / 2;
        // Rows get half the space above and below, so the gap between rows is a full space but the
        // first and last rows only get half.
        outRect.top = space / 2;
        outRect.bottom = space / 2;
    }
}
