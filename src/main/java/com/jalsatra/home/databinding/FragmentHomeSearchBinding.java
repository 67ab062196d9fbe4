/*
 * Base binding for the search screen, holding every view the screen uses. These include the back
 * and edit-history icons and the search box. There are five containers for history, hot words,
 * video results, article results and the empty state, along with five lists and four text actions.
 * The protected constructor only stores each reference once in a final field. Nothing here sets
 * visibility, so deciding which group shows is left to the code that uses the binding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 搜索首页：搜索框、联想词、搜索历史、热词、视频和文章结果、无结果页
 */
public abstract class FragmentHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditHistory;

  @NonNull
  public final LinearLayout layoutArticleResult;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHotWords;

  @NonNull
  public final LinearLayout layoutVideoResult;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotWords;

  /**
   * Filled from the rv_lenovo id.
   */
  @NonNull
  public final RecyclerView rvLenovo;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * This is the AndroidX appcompat SearchView, not the platform widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvEditDone;

  @NonNull
  public final TextView tvMoreArticle;

  @NonNull
  public final TextView tvMoreVideo;

  /**
   * Takes its seventeen views in alphabetical order of field name, which differs from their slot
   * order. A subclass must therefore match each argument by position and type.
   */
  protected FragmentHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivEditHistory, LinearLayout layoutArticleResult, LinearLayout layoutEmpty, LinearLayout layoutHistory, LinearLayout layoutHotWords, LinearLayout layoutVideoResult, RecyclerView rvArticle, RecyclerView rvHistory, RecyclerView rvHotWords, RecyclerView rvLenovo, RecyclerView rvVideo, SearchView searchView, TextView tvClearHistory, TextView tvEditDone, TextView tvMoreArticle, TextView tvMoreVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEditHistory = ivEditHistory;
    this.layoutArticleResult = layoutArticleResult;
    this.layoutEmpty = layoutEmpty;
    this.layoutHistory = layoutHistory;
    this.layoutHotWords = layoutHotWords;
    this.layoutVideoResult = layoutVideoResult;
    this.rvArticle = rvArticle;
    this.rvHistory = rvHistory;
    this.rvHotWords = rvHotWords;
    this.rvLenovo = rvLenovo;
    this.rvVideo = rvVideo;
    this.searchView = searchView;
    this.tvClearHistory = tvClearHistory;
    this.tvEditDone = tvEditDone;
    this.tvMoreArticle = tvMoreArticle;
    this.tvMoreVideo = tvMoreVideo;
  }
}
