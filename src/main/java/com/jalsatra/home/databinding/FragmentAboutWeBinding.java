/*
 * Holds the handles of the about page: the included toolbar binding and four TextViews for the
 * version, user agreement, privacy and ICP entries. The concrete subclass passes them in from its
 * mapped view array. The parameters are in alphabetical order of field name, not layout order, so
 * the subclass must reorder the slots.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_about_we: the toolbar, the version text and the agreement, privacy and
 * ICP entries.
 */
public abstract class FragmentAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final TextView icpItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView userAgreementItem;

  @NonNull
  public final TextView versionText;

  public FragmentAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icpItem, TextView privacyItem, LayoutCommonToolbarBinding toolbar,
      TextView userAgreementItem, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icpItem = icpItem;
    this.privacyItem = privacyItem;
    this.toolbar = toolbar;
    this.userAgreementItem = userAgreementItem;
    this.versionText = versionText;
  }
}
