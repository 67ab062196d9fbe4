/*
 * Keeps direct references to the personal-info form's views, all assigned once by the constructor
 * from views a concrete subclass has located. It holds no data variables, so filling and reading
 * the form is left to the code using these fields.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_user_info_write: name input, sex buttons, birthday and "next".
 */
public abstract class FragmentUserInfoWriteBinding extends ViewDataBinding {
  @NonNull
  public final Button manSelectButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button womanSelectButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * A TextView, not an input, so a date reaches it only through code that sets its text.
   */
  @NonNull
  public final TextView birthdayText;

  /**
   * Public, but the class is abstract, so this runs only from a subclass constructor; the eleven
   * views arrive in field declaration order.
   */
  public FragmentUserInfoWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button manSelectButton, Button nextButton, Button womanSelectButton, EditText nameInput, TextView textView10, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView birthdayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manSelectButton = manSelectButton;
    this.nextButton = nextButton;
    this.womanSelectButton = womanSelectButton;
    this.nameInput = nameInput;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.birthdayText = birthdayText;
  }
}
