/*
 * Fills each course row with the video name, the speaker and the play count, and marks the course
 * 已学 when its video status is "1".
 */
package com.jalsatra.home.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.CourseListInfo;

/**
 * 专辑课程列表：标题、讲师、播放数，已播放的课程标为已学
 */
public class CourseListAdapter extends BaseQuickAdapter<CourseListInfo.ListBean, BaseViewHolder> {

    public CourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListInfo.ListBean item) {
        helper.setText(R.id.tv_title, item.getVideoName());
        helper.setText(R.id.tv_speaker, item.getSpeaker());
        helper.setText(R.id.tv_read_count, item.getPlayNum() + "人已学习");
        // equals is called on the literal, so a null status gives an empty label instead of
        // throwing. This duration view shows the learned mark, not a duration.
        helper.setText(R.id.tv_duration, "1".equals(item.getVideoStatus()) ? "已学" : "");
    }
}
