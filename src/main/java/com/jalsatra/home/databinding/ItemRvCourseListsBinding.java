/*
 * Holds the five views of a course list row (cover image, title, speaker, read count and
 * duration), passed once through the constructor in alphabetical order. There are no bindable
 * variables, so callers fill the views directly.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 课程（视频）列表的一项：封面、标题、讲师、学习人数、时长
 */
public abstract class ItemRvCourseListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTitle;

  protected ItemRvCourseListsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvDuration, TextView tvReadCount, TextView tvSpeaker, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvReadCount = tvReadCount;
    this.tvSpeaker = tvSpeaker;
    this.tvTitle = tvTitle;
  }
}
