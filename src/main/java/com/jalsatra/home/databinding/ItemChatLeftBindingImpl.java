/*
 * Concrete binding for the left-side chat message item, whose one live binding is the customer
 * service avatar. It maps 33 views by id at indices 2 to 34, plus the root at 0 and the avatar
 * image at 1, and passes all 34 non-root views to the superclass. A dirty-flag word records work:
 * 0x2 when customerServiceInfo is set and 0x4 from invalidateAll. executeBindings snapshots and
 * clears that word. When either bit is present, it reads the avatar string from
 * customerServiceInfo and passes it to BindingAdapters.loadCircleImage on ivAvatar. chatMsgInfo is
 * stored but sets no flag and feeds no view here.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariables;

import com.jalsatra.home.R;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;

import app.ui.BindingAdapters;

/**
 * 左侧布局 - 实现类
 */

public class ItemChatLeftBindingImpl extends ItemChatLeftBinding
{

    // Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // ViewsWithIds
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 设置 控件及相关ID实例
        sViewsWithIds.put(R.id.tv_chat_time, 2);
        sViewsWithIds.put(R.id.tv_chat_left_msg, 3);
        sViewsWithIds.put(R.id.iv_chat_img_left, 4);
        sViewsWithIds.put(R.id.ll_chat_video_left, 5);
        sViewsWithIds.put(R.id.tv_chat_video_left_msg, 6);
        sViewsWithIds.put(R.id.cv_left_summary, 7);
        sViewsWithIds.put(R.id.tv_summary_title, 8);
        sViewsWithIds.put(R.id.summary_line, 9);
        sViewsWithIds.put(R.id.summary_user_info, 10);
        sViewsWithIds.put(R.id.summary_main, 11);
        sViewsWithIds.put(R.id.summary_main_content, 12);
        sViewsWithIds.put(R.id.summary_doctor_advice, 13);
        sViewsWithIds.put(R.id.summary_doctor_advice_content, 14);
        sViewsWithIds.put(R.id.cv_left_second, 15);
        sViewsWithIds.put(R.id.tv_second_title, 16);
        sViewsWithIds.put(R.id.second_line, 17);
        sViewsWithIds.put(R.id.tv_second_user_info, 18);
        sViewsWithIds.put(R.id.second_main_consult, 19);
        sViewsWithIds.put(R.id.second_main_content, 20);
        sViewsWithIds.put(R.id.tv_second_detail, 21);
        sViewsWithIds.put(R.id.cv_left_prescription, 22);
        sViewsWithIds.put(R.id.bt_prescription_detail, 23);
        sViewsWithIds.put(R.id.tv_prescription_title, 24);
        sViewsWithIds.put(R.id.prescription_line, 25);
        sViewsWithIds.put(R.id.prescription_user_info, 26);
        sViewsWithIds.put(R.id.prescription_main, 27);
        sViewsWithIds.put(R.id.prescription_main_content, 28);
        sViewsWithIds.put(R.id.cv_left_article, 29);
        sViewsWithIds.put(R.id.tv_im_article_title, 30);
        sViewsWithIds.put(R.id.tv_im_article_introduce, 31);
        sViewsWithIds.put(R.id.iv_im_article_icon, 32);
        sViewsWithIds.put(R.id.line, 33);
        sViewsWithIds.put(R.id.tv_im_article_type, 34);
    }

    /**
     * 每次对变量进行赋值时，会并到一个dirtyFlags里
     */
    public long dirtyFlags = 0xffffffffffffffffL;


    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    public ItemChatLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 35 slots cover indices 0 to 34, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public ItemChatLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 0. The argument order follows the superclass constructor, for
        // example the prescription button is index 23, the article card 29 and the avatar 1. A
        // layout change must keep the id table and this list consistent.
        super(bindingComponent, root, 0
                , (Button) bindings[23]
                , (CardView) bindings[29]
                , (CardView) bindings[22]
                , (CardView) bindings[15]
                , (CardView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[32]
                , (View) bindings[33]
                , (LinearLayout) bindings[5]
                , (View) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (View) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[8]);
        // 头像
        this.ivAvatar.setTag(null);
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The avatar's tag and the root's tag are both cleared after mapping. setRootTag links
        // this binding to the root, and invalidateAll sets 0x4 for the first avatar load.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * 设置控件标签数据
     *
     * @param chatMsgInfo 聊天信息
     */
    public void setChatMsgInfo(@Nullable ChatMsgInfo chatMsgInfo)
    {
        // 聊天信息
        this.chatMsgInfo = chatMsgInfo;
    }

    /**
     * 设置控件客服标签数据
     *
     * @param customerServiceInfo 客服信息
     */
    public void setCustomerServiceInfo(@Nullable CustomerServiceInfo customerServiceInfo) {
        // The field is written before bit 0x2 is set, so the pass triggered by that bit reads the
        // new info.
        this.customerServiceInfo = customerServiceInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.customerServiceInfo);
        // 通知数据改变
        super.requestRebind();
    }

    /**
     * <执行数据绑定>
     */
    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock means a setter called during this pass sets fresh bits for
        // the next pass, and they are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when customerServiceInfo is null, and loadCircleImage then receives null.
        java.lang.String customerServiceInfoAvatar = null;
        // 客服信息
        com.jalsatra.home.im.model.CustomerServiceInfo customerServiceInfo = this.customerServiceInfo;
        // 检查数据是否变更
        if ((dirtyFlags & 0x6L) != 0)
        {
            // Example: after construction the flags are 0x4, and setting the info ORs in 0x2 to
            // give 0x6. Since 0x6 & 0x6 is non-zero, the avatar is read and loaded. A flag word of
            // 0 skips both blocks.
            if (customerServiceInfo != null)
            {
                // read customerServiceInfoAvatar
                customerServiceInfoAvatar = customerServiceInfo.getAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0)
        {
            // 头像
            BindingAdapters.loadCircleImage(this.ivAvatar, customerServiceInfoAvatar);
        }
    }

    /**
     * 是否有待执行的绑定
     *
     * @return 有则返回true，否则为false
     */
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; there are no child bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * <设置最新的状态>
     */
    @Override
    public void invalidateAll() {
        // Assigning 0x4 drops a pending 0x2, but the 0x6 mask still loads the avatar from the
        // current field.
        synchronized (this) {
            // 赋值4
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Dispatches by id to the two setters, and unknown ids return false. Only the
     * customerServiceInfo branch sets a flag and requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR chatMsgInfo
        if (BindingVariables.chatMsgInfo == variableId)
        {
            setChatMsgInfo((ChatMsgInfo) variable);
        }
        // BR customerServiceInfo
        else if(BindingVariables.customerServiceInfo == variableId)
        {
            setCustomerServiceInfo((CustomerServiceInfo) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    /**
     * 根据数据绑定值变动设置UI控件值
     *
     * @param localFieldId 具体数据标签索引
     * @param object       对象
     * @param fieldId      字段
     * @return 是否变更
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the info objects do not rebind
        // the avatar; only the setter does.
        return false;
    }
}
