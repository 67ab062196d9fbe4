/*
 * Base binding for the article detail screen. It holds the title, update time, read count,
 * introduction and source text views, the related-articles list, a frame that hosts the web
 * content, and the included toolbar's binding. The protected constructor sets each field once from
 * views a subclass has already located.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 资讯详情：标题、更新时间、阅读数、简介、正文（网页）、来源和相关资讯
 */
public abstract class FragmentHealthDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRelevance;

  /**
   * This is the nested binding of the included common toolbar, not a plain view. The subclass
   * forwards its own invalidation and execution to it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final FrameLayout webContainer;

  protected FragmentHealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRelevance, LayoutCommonToolbarBinding toolbar, TextView tvIntroduction, TextView tvReadCount, TextView tvSource, TextView tvTitle, TextView tvUpdateTime, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelevance = rvRelevance;
    this.toolbar = toolbar;
    this.tvIntroduction = tvIntroduction;
    this.tvReadCount = tvReadCount;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.webContainer = webContainer;
  }
}
