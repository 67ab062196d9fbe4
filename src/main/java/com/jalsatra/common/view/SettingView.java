/*
 * Builds one settings row from the inflated item_setting views and exposes setters and getters
 * over them. The constructor reads the XML attributes once and shows exactly one right-hand
 * control for the chosen rightStyle. The rest of the class writes to or reads from those views
 * directly. Radio choices reach OnCheckChangeListener as 1/2 or 1/0, and typed text reaches
 * OnEditTextChangeListener.
 */
package com.jalsatra.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.CompoundButtonCompat;

import com.jalsatra.common.R;
import com.jalsatra.common.databinding.ItemSettingBinding;
import com.jalsatra.common.utils.StringUtil;

/**
 * 设置项组合控件（item_setting）：左侧标题（属性 leftText），右侧文字、箭头旁文字和红点。
 * 属性 rightStyle 选右侧的样式：arrow 箭头（默认），edit 输入框（提示 rightHint），sex 男/女单选，
 * yesNo 是/否单选；rightIconText 为箭头旁的初始文字
 */
public class SettingView extends FrameLayout {

    private final ItemSettingBinding binding;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this FrameLayout before any attribute is applied, because every later step
        // writes into the bound views.
        binding = ItemSettingBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        binding.tvLefttext.setText(array.getString(R.styleable.SettingView_leftText));
        // Falls back to the arrow style when the attribute is absent.
        int rightStyle = array.getInt(R.styleable.SettingView_rightStyle, STYLE_ARROW);
        String rightIconText = array.getString(R.styleable.SettingView_rightIconText);
        binding.editTextRight.setHint(array.getString(R.styleable.SettingView_rightHint));
        // Recycled only after the last attribute read; the values read above are plain strings and
        // ints, so they stay usable.
        array.recycle();
        if (rightIconText != null) {
            setRightIconText(rightIconText);
        }
        // Every style other than the arrow hides the arrow icon; the edit box and the radio groups
        // are shown only for their own style.
        if (rightStyle != STYLE_ARROW) {
            binding.ivEnter.setVisibility(View.GONE);
        }
        if (rightStyle == STYLE_EDIT) {
            binding.editTextRight.setVisibility(View.VISIBLE);
        } else if (rightStyle == STYLE_SEX) {
            binding.radioGroup2.setVisibility(View.VISIBLE);
            // Defaults are checked here, before any OnCheckChangeListener can be set, so these
            // initial checks are never reported.
            binding.rbMan.setChecked(true);
        } else if (rightStyle == STYLE_YES_NO) {
            binding.radioGroupYes.setVisibility(View.VISIBLE);
            binding.rbYes.setChecked(true);
        }
    }

    /**
     * Compared with the int read from rightStyle; 0 is also what an absent attribute yields.
     */
    private static final int STYLE_ARROW = 0;
    private static final int STYLE_EDIT = 1;
    private static final int STYLE_SEX = 2;
    private static final int STYLE_YES_NO = 3;

    /**
     * 单选结果：男 1、女 2；是 1、否 0
     */
    public interface OnCheckChangeListener {
        void onCheck(int pos);
    }

    public interface OnEditTextChangeListener {
        void afterTextChanged(Editable s);
    }

    public View getRoot() {
        return binding.getRoot();
    }

    /**
     * 标题前的必填标记
     */
    public void setRedWaringVisibility(int visibility) {
        // Sets the asterisk on every call, so the mark shows whatever text the layout holds.
        binding.tvWaring.setText("*");
        binding.tvWaring.setVisibility(visibility);
    }

    public TextView getRightIconText() {
        return binding.tvTightTextAndIcon;
    }

    public ImageView getRightEnterIcon() {
        return binding.ivEnter;
    }

    public void setItemClickable(boolean clickable) {
        binding.rootLayout.setClickable(clickable);
    }

    public void setInputType(int type) {
        binding.editTextRight.setInputType(type);
    }

    public EditText getEditTextView() {
        return binding.editTextRight;
    }

    public String getEditText() {
        // Trimmed, so input of only spaces comes back empty; isConform checks this trimmed text.
        return binding.editTextRight.getText().toString().trim();
    }

    public void setRightEditText(String text) {
        // Setting text here also reaches every watcher added through addOnEditTextChangeListener.
        binding.editTextRight.setText(text);
    }

    /**
     * 输入的是中文
     */
    public boolean isConform() {
        return StringUtil.isChinese(getEditText());
    }

    public void addOnEditTextChangeListener(OnEditTextChangeListener listener) {
        // Each call adds another watcher rather than replacing the last one; only afterTextChanged
        // is passed on.
        binding.editTextRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckChangeListener listener) {
        // Both radio groups get the same listener. Any id other than rb_man reports 2, and any id
        // other than rb_yes reports 0. Checking a button later through setSexManCheck or
        // setWomanCheck reaches the listener through the group.
        binding.radioGroup2.setOnCheckedChangeListener((group, checkedId) ->
                listener.onCheck(checkedId == R.id.rb_man ? 1 : 2));
        binding.radioGroupYes.setOnCheckedChangeListener((group, checkedId) ->
                listener.onCheck(checkedId == R.id.rb_yes ? 1 : 0));
    }

    public void setSexManCheck(boolean checked) {
        binding.rbMan.setChecked(checked);
    }

    public void setWomanCheck(boolean checked) {
        binding.rbWomen.setChecked(checked);
    }

    /**
     * 是/否单选的文字颜色和按钮颜色
     */
    public void setRadioBg(int textColorRes, ColorStateList buttonTint) {
        // Only the yes/no buttons are styled; the man/woman buttons keep their layout colours.
        for (RadioButton button : new RadioButton[]{binding.rbYes, binding.rbNo}) {
            button.setTextColor(getResources().getColor(textColorRes));
            CompoundButtonCompat.setButtonTintList(button, buttonTint);
        }
    }

    public void setRadioClickable(boolean clickable) {
        // Disables both yes/no buttons; the man/woman buttons are left as they are.
        binding.rbYes.setEnabled(clickable);
        binding.rbNo.setEnabled(clickable);
    }

    /**
     * 箭头旁的文字
     */
    public void setRightIconText(String text) {
        // The label is made visible on every call, so once this runs it stays shown, even for
        // empty text.
        binding.tvTightTextAndIcon.setVisibility(View.VISIBLE);
        binding.tvTightTextAndIcon.setText(text);
    }

    /**
     * 标题旁的红点
     */
    public void setRedDotVisible(int visibility) {
        binding.ivRedDot.setVisibility(visibility);
    }

    public void setRightText(String text) {
        binding.tvRighttext.setText(text);
    }

    /**
     * 只读的正文内容（症状、病史、诊断等），显示在右侧文字处
     */
    public void setMainContent(String text) {
        // Writes the same view as setRightText, so getRightText returns this content.
        binding.tvRighttext.setText(text);
    }

    public String getRightText() {
        return binding.tvRighttext.getText().toString();
    }

    /**
     * 整个设置项的点击
     */
    public void setOnSettingItemClick(View.OnClickListener listener) {
        // The listener goes on rootLayout, the same view whose clickability setItemClickable
        // switches.
        binding.rootLayout.setOnClickListener(listener);
    }
}
