/*
 * Builds and shows a centered dialog with a title, a message and up to three buttons. Callers
 * configure it with chained setters, starting from create(), which stores the FragmentManager that
 * show() later hands to the inherited show. When the layout is inflated, bindView reads the stored
 * fields and sets up the views. In private mode, bindView ignores the given content and shows a
 * fixed consent message whose two agreement titles become clickable spans. Only height, dim amount
 * and cancel-outside are written to the saved-state bundle. Text, colors, listeners and the
 * manager fall back to their defaults when the fragment is recreated.
 */
package com.jalsatra.common.view.dialog.dialogFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalsatra.common.R;
import com.jalsatra.common.global.AppGlobals;
import com.jalsatra.common.utils.DialogUtils;
import com.jalsatra.common.view.textview.TextClickSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomDialogFragment extends BaseDialogFragment {
    /**
     * Starts from the base class's default tag, because super.getFragmentTag() skips this class's
     * override; setTag can replace it.
     */
    private String mTag = super.getFragmentTag();
    private FragmentManager mFragmentManager;
    private String title;
    private String content;
    private String cancelContent;
    private String okContent;
    private String otherContent;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;
    private View.OnClickListener otherListener;
    /**
     * A value of 0 is read by bindView as "not set", so the default grey or blue is used instead.
     */
    private @ColorInt int cancelColor;
    private @ColorInt int okColor;
    /**
     * Dim amount and height start from the base class defaults and are the values persisted across
     * recreation.
     */
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();
    private boolean mIsCancelOutside = false;
    /**
     * Bundle keys for the only three values restored in onCreate.
     */
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";
    private static final String KEY_HEIGHT = "bottom_height";
    /**
     * When true, bindView swaps the content for the fixed consent text and attaches the two click
     * listeners below.
     */
    private boolean isPrivate = false;
    private TextClickSpan.OnTextClickListener privateClickListener;
    private TextClickSpan.OnTextClickListener serviceClickListener;


    /**
     * The manager kept here is what show() uses, so create() or setFragmentManager() must come
     * before show().
     */
    public static CustomDialogFragment create(FragmentManager fragmentManager) {
        CustomDialogFragment dialogFragment = new CustomDialogFragment();
        return dialogFragment.setFragmentManager(fragmentManager);
    }

    public CustomDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialogFragment setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        return this;
    }

    public CustomDialogFragment setOkContent(String okContent) {
        this.okContent = okContent;
        return this;
    }

    public CustomDialogFragment setOtherContent(String otherContent) {
        this.otherContent = otherContent;
        return this;
    }

    public CustomDialogFragment setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public CustomDialogFragment setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public CustomDialogFragment setOtherListener(View.OnClickListener otherListener) {
        this.otherListener = otherListener;
        return this;
    }

    /**
     * Delegates to the base class's static dismissDialog, so no instance is needed to call it.
     */
    public static void dismissDialogFragment() {
        BaseDialogFragment.dismissDialog();
    }

    public CustomDialogFragment setCancelColor(@ColorInt int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public CustomDialogFragment setOkColor(@ColorInt int okColor) {
        this.okColor = okColor;
        return this;
    }

    public CustomDialogFragment setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
        return this;
    }

    public CustomDialogFragment setPrivateListener(TextClickSpan.OnTextClickListener privateClickListener) {
        this.privateClickListener = privateClickListener;
        return this;
    }

    public CustomDialogFragment setServiceListener(TextClickSpan.OnTextClickListener serviceClickListener) {
        this.serviceClickListener = serviceClickListener;
        return this;
    }

    /**
     * 设置可点击的文字
     */
    private void setClickTextView(TextView textView, SpannableString spannableString, int start, int end, ClickableSpan clickableSpan) {
        // The whole spannable is set on the view again after each span, so the view shows every
        // span added so far. LinkMovementMethod is what routes taps to the ClickableSpan.
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //正则表达式，查找关键字，设置点击事件
    private void setKeyWordClickable(TextView textView, SpannableString spannableString, Pattern pattern, TextClickSpan.OnTextClickListener listener) {
        // Each occurrence gets its own span at the match's position (a span object set again would
        // only move). An empty match is skipped because it would produce a zero-length span.
        Matcher matcher = pattern.matcher(spannableString.toString());
        while (matcher.find()) {
            //查询出来的关键字
            String findStr = matcher.group();
            if ("".equals(findStr)) {
                continue;
            }
            //查询关键字在文本中的索引
            int start = matcher.start();
            //关键字的结束索引
            int end = start + findStr.length();
            //设置点击的文字效果
            setClickTextView(textView,spannableString,start,end,new TextClickSpan(listener));
        }
    }

    @Override
    public void bindView(View bindView) {
        // These ids must exist in view_custom_dialog, the layout returned by getLayoutRes().
        TextView tvTitle = (TextView) bindView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) bindView.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) bindView.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView) bindView.findViewById(R.id.tv_ok);
        TextView tvOther = (TextView) bindView.findViewById(R.id.tv_other);
        View viewLineLeft = bindView.findViewById(R.id.view_line_left);
        View viewLineRight = bindView.findViewById(R.id.view_line_right);
        // With no title, the content gets fresh LinearLayout params: wrap_content in both
        // directions plus 20dp top, left and right margins. These replace whatever params the
        // layout gave it.
        if (title == null || title.length() <= 0) {
            tvTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin =  DialogUtils.dip2px(AppGlobals.getApplication(), 20);
            layoutParams.leftMargin =  DialogUtils.dip2px(AppGlobals.getApplication(), 20);
            layoutParams.rightMargin =  DialogUtils.dip2px(AppGlobals.getApplication(), 20);
            tvContent.setLayoutParams(layoutParams);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // Lets long content scroll inside the view. In private mode, setClickTextView later swaps
        // this for LinkMovementMethod, but only if at least one keyword listener is set.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Private mode never reads the content field and leaves tvContent's visibility as the
        // layout defines it.
        if (isPrivate) {
            tvContent.setText("欢迎您使用示例应用！我们将通过《用户服务协议》和《隐私保护政策》帮助您了解我们收集、存储、使用、加工、传输、提供、公开、删除个人信息的情况，以及您所享有的相关权利，请您务必审慎阅读、充分理解各条款。您可以在“设置”中查看、变更、删除您的个人信息并管理您的授权。您可通过阅读完整版《用户服务协议》和《隐私保护政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
            // Both keyword passes work on this same spannable, so spans from the first pass are
            // still present when the second sets the text.
            SpannableString spannableString = new SpannableString(tvContent.getText());
            if (privateClickListener != null){
                // Each listener is attached only if given; with neither, the consent text shows
                // without any clickable words.
                setKeyWordClickable(tvContent,spannableString,Pattern.compile("《隐私保护政策》"),privateClickListener);
            }
            if (serviceClickListener != null){
                setKeyWordClickable(tvContent,spannableString,Pattern.compile("《用户服务协议》"),serviceClickListener);
            }
        }else{
            if (content != null && content.length() > 0) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        }
        // Colors fall back to fixed defaults when no color was given.
        if (cancelColor != 0) {
            tvCancel.setTextColor(cancelColor);
        } else {
            tvCancel.setTextColor(Color.parseColor("#A6A6C0"));
        }
        if (okColor != 0) {
            tvOk.setTextColor(okColor);
        } else {
            tvOk.setTextColor(Color.parseColor("#446EEB"));
        }
        // The cancel button and its left divider are shown or hidden together, so no stray divider
        // remains when there is no cancel label.
        if (cancelContent != null && cancelContent.length() > 0) {
            tvCancel.setText(cancelContent);
            tvCancel.setVisibility(View.VISIBLE);
            viewLineLeft.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            viewLineLeft.setVisibility(View.GONE);
        }
        // The ok button is never hidden; an empty or null label falls back to "确定".
        if (okContent != null && okContent.length() > 0) {
            tvOk.setText(okContent);
        } else {
            tvOk.setText("确定");
        }
        // This method attaches no dismiss action to the buttons, so closing on tap must come from
        // the listener, for example by calling dismissDialogFragment().
        if (cancelListener != null) {
            tvCancel.setOnClickListener(cancelListener);
        }
        if (okListener != null) {
            tvOk.setOnClickListener(okListener);
        }
        // The third button appears only when both its label and its listener are given.
        if (otherContent != null && otherContent.length() > 0 && otherListener != null) {
            viewLineRight.setVisibility(View.VISIBLE);
            tvOther.setVisibility(View.VISIBLE);
            tvOther.setOnClickListener(otherListener);
        } else {
            viewLineRight.setVisibility(View.GONE);
            tvOther.setVisibility(View.GONE);
        }
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_custom_dialog;
    }

    @Override
    public boolean isCancel() {
        return mIsCancelOutside;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Centered placement is set before the base onCreate runs.
        setLocal(Local.CENTER);
        super.onCreate(savedInstanceState);
        // Only these three values survive recreation. Every other setter-provided field, including
        // the FragmentManager, is back at its default in a recreated instance.
        if (savedInstanceState != null) {
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onCreate reads back.
        outState.putInt(KEY_HEIGHT, mHeight);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
        super.onSaveInstanceState(outState);
    }

    public CustomDialogFragment setCancelOutside(boolean cancel) {
        mIsCancelOutside = cancel;
        return this;
    }

    public CustomDialogFragment setDimAmount(float dim) {
        mDimAmount = dim;
        return this;
    }

    public CustomDialogFragment setFragmentManager(FragmentManager fragmentMagager) {
        mFragmentManager = fragmentMagager;
        return this;
    }

    public CustomDialogFragment setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * Passes the manager stored by create() or setFragmentManager(). The return type is
     * BaseDialogFragment, so further chaining after show() loses this class's setters.
     */
    public BaseDialogFragment show() {
        show(mFragmentManager);
        return this;
    }

    /**
     * Replaces the tag that getFragmentTag() reports.
     */
    public CustomDialogFragment setTag(String tag) {
        mTag = tag;
        return this;
    }
}
