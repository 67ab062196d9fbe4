/*
 * Renders the user's own messages on the right side. Each bind reloads the avatar from stored
 * preferences, picking the default image by the stored sex. It then shows the content either as
 * text, optionally with a patient-info line, or as an image that opens a photo screen on tap. JSON
 * content is parsed into ImContent, and msgType 0 selects text while 1 selects image. Content that
 * is not JSON is shown as raw text.
 */
package com.jalsatra.home.im.adapter.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.GlideCircleTransform;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemChatRightBinding;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.ImContent;

public class ChatRightViewHolder extends BaseViewHolder {

    /**
     * Built once per holder with a circle transform and reused for every avatar load.
     */
    private final RequestOptions avatarOptions;
    private ItemChatRightBinding binding;

    public ChatRightViewHolder(ItemChatRightBinding itemChatRightBinding) {
        super(itemChatRightBinding.getRoot());
        binding = itemChatRightBinding;
        avatarOptions = new RequestOptions().a(new GlideCircleTransform(binding.getRoot().getContext(), 100));
    }

    @Override
    public void bindView(Object data, int position) {
        bindMessage((ChatMsgInfo) data, position);
    }

    public void bindMessage(ChatMsgInfo message, int position) {
        if (message == null) {
            UILog.i("ChatRightViewHolder", "chat msg info is null");
            return;
        }
        // Avatar and sex are read on every bind, with defaults of an empty string and -1. The
        // casts require the stored values to be a String and an Integer.
        String avatar = (String) SharedPreferencesUtil.getParam("user_avatar", "");
        int gender = (Integer) SharedPreferencesUtil.getParam("user_sex", -1);
        // A stored sex of 2 selects the women's default avatar. Any other value, including the -1
        // default, uses the generic one.
        if (gender == 2) {
            Glide.with(binding.getRoot().getContext()).load(avatar).a(R.mipmap.default_avatar_women).apply(avatarOptions).into(binding.ivAvatar);
        } else {
            Glide.with(binding.getRoot().getContext()).load(avatar).a(R.mipmap.default_avatar).apply(avatarOptions).into(binding.ivAvatar);
        }

        String msgContent = message.getMsgContent();
        if (StringUtil.isJson(msgContent)) {
            ImContent imContent = new Gson().fromJson(msgContent, ImContent.class);
            int type = imContent.getMsgType();
            UILog.i("ChatRightViewHolder", "type = " + type);
            if (type == 0) {
                binding.ivChatImage.setVisibility(View.GONE);
                binding.tvChatContent.setVisibility(View.VISIBLE);
                UILog.i("ChatRightViewHolder", "TYPE_TEXT content " + msgContent + ",,position = " + position);
                binding.tvPatientInfo.setVisibility(View.GONE);
                // Substring checks on the raw JSON decide what is shown. If "message" appears, the
                // parsed message value is used; otherwise the whole string is shown.
                if (msgContent.contains("message")) {
                    String text = imContent.getMessage();
                    binding.tvChatContent.setText(text);
                } else {
                    binding.tvChatContent.setText(msgContent);
                }
                // tvPatientInfo is hidden above and shown again only here, so a recycled row
                // cannot keep a patient line from another message.
                if (msgContent.contains("patient_info")) {
                    binding.tvPatientInfo.setVisibility(View.VISIBLE);
                    //关于...的咨询
                    String patientInfo = imContent.getPatient_info();
                    UILog.d("ChatRightViewHolder", "patientInfo = " + patientInfo);
                    binding.tvPatientInfo.setText(patientInfo);
                }
            } else if (type == 1) {
                //图片消息
                binding.tvChatContent.setVisibility(View.GONE);
                binding.tvPatientInfo.setVisibility(View.GONE);
                binding.ivChatImage.setVisibility(View.VISIBLE);
                UILog.i("ChatRightViewHolder", "TYPE_IMG content " + msgContent);
                // The image path from the JSON is appended to a fixed base address. The same URL
                // is loaded here and handed to the photo screen.
                String imageUrl = "https://media.example/" + imContent.getImg();
                UILog.i("ChatRightViewHolder", "imgUrl = " + imageUrl);
                Glide.with(binding.getRoot()).load(imageUrl).override(400, 400)
                        .k().diskCacheStrategy(DiskCacheStrategy.d).a(R.drawable.shape_im_image_placeholder)
                        .into(binding.ivChatImage);
                // The lambda captures this bind's URL, replacing any listener set by an earlier
                // bind. The clicked view is not used when navigating.
                binding.ivChatImage.setOnClickListener(view -> openPhotoView(imageUrl, view));
            }
        } else {
            //文本消息
            binding.ivChatImage.setVisibility(View.GONE);
            binding.tvChatContent.setVisibility(View.VISIBLE);
            binding.tvPatientInfo.setVisibility(View.GONE);
            binding.tvChatContent.setText(msgContent);

        }
    }

    private static void openPhotoView(String imgUrl, View view) {
        ARouter.getInstance()
                .build("/home/PhotoViewActivity")
                .withString("IM_PHOTO_URL", imgUrl)
                .navigation();
    }

}
