/*
 * Renders a message from the customer-service side, with the service info bound to the layout, an
 * optional timestamp and an avatar click that can be turned on or off. bindMessage parses the
 * content as JSON when StringUtil.isJson accepts it, and msgType picks one of three layouts: text,
 * an image loaded with Glide that opens a photo screen through ARouter on tap, or a consultation
 * card with user info, summary and description. Content that is not JSON is shown as text. Because
 * holders are recycled, each handled branch sets the visibility of all three content views.
 */
package com.jalsatra.home.im.adapter.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemChatLeftBinding;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.ImContent;

public class ChatLeftViewHolder extends BaseViewHolder {

    private ItemChatLeftBinding binding;
    /**
     * The adapter sets this before each bind, and bindMessage reads it to choose between a
     * formatted time and empty text.
     */
    private boolean timeVisible = false;
    private boolean doctorIconClickable = false;
    private DoctorIconListener doctorIconListener;

    public ChatLeftViewHolder(ItemChatLeftBinding itemChatLeftBinding) {
        super(itemChatLeftBinding.getRoot());
        this.binding = itemChatLeftBinding;
        // The listener is attached once here. Whether a click does anything is decided at click
        // time by doctorIconClickable and doctorIconListener, so the adapter can change both on
        // each rebind.
        itemChatLeftBinding.ivDoctorAvatar.setOnClickListener(this::onIconClick);
    }

    @Override
    public void bindView(Object data, int position) {
        bindMessage((ChatMsgInfo) data, position);
    }

    private void onIconClick(View view) {
        if (!doctorIconClickable)
            return;
        if (doctorIconListener != null) {
            doctorIconListener.onDoctorIconClick();
        }
    }

    public void setOnDoctorIconListener(DoctorIconListener listener) {
        doctorIconListener = listener;
    }

    public interface DoctorIconListener {
        void onDoctorIconClick();
    }

    public void bindMessage(ChatMsgInfo message, int position) {
        if (message == null) {
            UILog.i("ChatLeftViewHolder", "chat msg info is null");
            return;
        }
        if (timeVisible) {
            String createTime = message.getCreateTime();
            // Parses createTime with the "yyyy-MM-dd HH:mm:ss" pattern and shows the result of
            // DateUtil.getTimeHm.
            String dateByString = DateUtil.getTimeHm(createTime, "yyyy-MM-dd HH:mm:ss");
            UILog.i("ChatLeftViewHolder", "createTime = " + createTime + " ---> dateByString = " + dateByString);
            binding.tvChatTime.setText(dateByString);
        } else {
            // Clearing the text is needed because a recycled holder may still show a time from an
            // earlier bind at position 1.
            binding.tvChatTime.setText("");
        }
        UILog.d("ChatLeftViewHolder", "data = " + message.toString());
        String msgContent = message.getMsgContent();
        // A msgType other than 0, 1 or 2 matches no branch, so the content views keep whatever
        // state the previous bind left.
        if (StringUtil.isJson(msgContent)) {
            ImContent imContent = new Gson().fromJson(msgContent, ImContent.class);
            int type = imContent.getMsgType();
            if (type == 0) {
                binding.layoutConsultInfo.setVisibility(View.GONE);
                binding.tvChatContent.setVisibility(View.VISIBLE);
                binding.ivChatImage.setVisibility(View.GONE);
                //文本消息
                UILog.i("ChatLeftViewHolder", "TYPE_TEXT content = " + msgContent);
                // This checks the raw JSON string for the substring "message". For example,
                // {"msgType":0,"text":"hi"} has no such substring, so the whole JSON string is
                // displayed.
                if (msgContent.contains("message")) {
                    String text = imContent.getMessage();
                    binding.tvChatContent.setText(text);
                } else {
                    binding.tvChatContent.setText(msgContent);
                }
            } else if (type == 1) {
                //图片消息
                showImageMessage(msgContent, imContent);

            } else if (type == 2) {
                //就诊信息，详情
                showConsultInfo(imContent);
            }
        } else {
            binding.layoutConsultInfo.setVisibility(View.GONE);
            binding.tvChatContent.setVisibility(View.VISIBLE);
            binding.ivChatImage.setVisibility(View.GONE);
            binding.tvChatContent.setText(msgContent);
        }
    }

    private void showImageMessage(String msgContent, ImContent imContent) {
        binding.layoutConsultInfo.setVisibility(View.GONE);
        binding.tvChatContent.setVisibility(View.GONE);
        binding.ivChatImage.setVisibility(View.VISIBLE);
        UILog.i("ChatLeftViewHolder", "TYPE_IMG content = " + msgContent);
        // The image path from the JSON is appended to a fixed base address. The result is both
        // loaded here and passed to the photo screen.
        String imgUrl = "https://media.example/" + imContent.getImg();
        UILog.i("ChatLeftViewHolder", "imgUrl = " + imgUrl);
        // Loads the image into ivChatImage with its size overridden to 400 by 400 pixels.
        Glide.with(binding.getRoot()).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.d).override(400, 400).into(binding.ivChatImage);
        // The lambda captures this bind's URL and replaces any listener set by an earlier bind of
        // the recycled view.
        binding.ivChatImage.setOnClickListener(view -> openPhotoView(imgUrl, view));
    }

    private static void openPhotoView(String imgUrl, View view) {
        // Opens the route "/home/PhotoViewActivity" with the URL under the key "IM_PHOTO_URL". The
        // clicked view is not used.
        ARouter.getInstance()
                .build("/home/PhotoViewActivity")
                .withString("IM_PHOTO_URL", imgUrl)
                .navigation();
    }

    /**
     * Shows the consult card and hides the text and image views.
     */
    private void showConsultInfo(ImContent imContent) {
        binding.layoutConsultInfo.setVisibility(View.VISIBLE);
        binding.tvChatContent.setVisibility(View.GONE);
        binding.ivChatImage.setVisibility(View.GONE);
        String name = imContent.getName();
        String sex = imContent.getSex();
        int age = imContent.getAge();
        UILog.i("ChatLeftViewHolder", " name = " + name + " sex = " + sex + " age =" + age);
        // Fills the localized template quick_consult_im_user_info with name, sex and age, in that
        // order. The age is converted to a string first.
        String userInfo = String.format(
                binding.getRoot().getResources().getString(R.string.quick_consult_im_user_info),
                name, sex, String.valueOf(age)
        );
        String description = imContent.getDescription();
        String summary = imContent.getSummary();
        binding.tvSummary.setText(summary);
        binding.tvDescription.setText(description);
        binding.tvUserInfo.setText(userInfo);
    }

    public void setCustomerServiceInfo(CustomerServiceInfo info) {
        // executePendingBindings applies the new info right away instead of on the next frame, so
        // the row shows it during this bind.
        binding.setCustomerServiceInfo(info);
        binding.executePendingBindings();
    }

    public void setTimeVisible(boolean timeVisible) {
        this.timeVisible = timeVisible;
    }

    public void setDoctorIconClickable(boolean clickable) {
        doctorIconClickable = clickable;
    }

}
