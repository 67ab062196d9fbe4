/*
 * Shows the evaluation row in one of two states: a prompt asking for an evaluation, or a thanks
 * state that also shows the given rating on the rating bar. The adapter binds the prompt and
 * attaches the action click listener, and showEvalThanks switches the same two text views to the
 * thanks wording.
 */
package com.jalsatra.home.im.adapter.holder;

import android.view.View;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemChatEvalBinding;
import com.jalsatra.home.im.model.ChatMsgInfo;

public class ChatEvalViewHolder extends BaseViewHolder {

    private final ItemChatEvalBinding binding;

    public ChatEvalViewHolder(ItemChatEvalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindView(Object data, int position) {
        showEvalPrompt((ChatMsgInfo) data, position);
    }

    /**
     * The message and position are not read, so the prompt text is the same on every bind.
     */
    public void showEvalPrompt(ChatMsgInfo message, int position) {
        binding.tvEvalTitle.setText(R.string.service_please_evaluate);
        binding.tvEvalAction.setText(R.string.service_goto_evaluate);
    }

    public void setServiceEvalActionClickListener(View.OnClickListener listener) {
        binding.tvEvalAction.setOnClickListener(listener);
    }

    public void showEvalThanks(float rating) {
        binding.tvEvalTitle.setText(R.string.service_thanks_eval);
        binding.tvEvalAction.setText(R.string.service_goto_eval_detail);
        binding.ratingBar.setRating(rating);
    }
}
