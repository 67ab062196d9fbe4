/*
 * Backs a chat RecyclerView whose list keeps a placeholder entry at index 0 for the load-more
 * header, followed by messages in display order. getItemViewType gives each position one of four
 * view types: 3 for index 0, 4 for entries whose sender uid is -1 (the evaluation row), 2 for
 * messages from the customer-service uid, and 1 for all others. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder to fill it. Older history goes in right
 * after the header, while new messages and the evaluation row are appended at the end. The last
 * header and evaluation holders created are kept so setLoadState and setEvalRating can update them
 * directly.
 */
package com.jalsatra.home.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemChatEvalBinding;
import com.jalsatra.home.databinding.ItemChatHeadLoadMoreBinding;
import com.jalsatra.home.databinding.ItemChatLeftBinding;
import com.jalsatra.home.databinding.ItemChatRightBinding;
import com.jalsatra.home.im.adapter.holder.ChatEvalViewHolder;
import com.jalsatra.home.im.adapter.holder.ChatLeftViewHolder;
import com.jalsatra.home.im.adapter.holder.ChatLoadMoreHolder;
import com.jalsatra.home.im.adapter.holder.ChatRightViewHolder;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ImAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index 0 holds the header placeholder added in the constructor, so real messages start at
     * index 1.
     */
    private List<ChatMsgInfo> messages = new ArrayList<>();
    private CustomerServiceInfo customerServiceInfo;
    /**
     * getItemViewType compares each message's sender uid with this value. Until
     * setCustomerServiceInfo runs it is 0, so only messages with sender uid 0 are drawn on the
     * left.
     */
    private int customerUid;
    private ChatLoadMoreHolder.LoadMoreListener loadMoreListener;
    private ChatLeftViewHolder.DoctorIconListener doctorIconListener;
    /**
     * setLoadState writes through this field, so it must not be called before the RecyclerView has
     * created the header holder.
     */
    private ChatLoadMoreHolder loadMoreHolder;
    /**
     * setEvalRating writes through this field and needs the evaluation row to have been created
     * first.
     */
    private ChatEvalViewHolder evalHolder;
    private View.OnClickListener evalActionClickListener;
    private boolean doctorIconClickable = false;

    public ImAdapter() {
        // The empty entry gives the header a slot in getItemCount. Its content is never read,
        // because getItemViewType maps position 0 to the header before it looks at any message.
        ChatMsgInfo msgInfo = new ChatMsgInfo();
        msgInfo.setMsgContent("");
        messages.add(0, msgInfo);
    }

    /**
     * The argument must be non-null because its uid is read at once. No notify call is made, so
     * rows already bound keep their side and info until they are rebound.
     */
    public void setCustomerServiceInfo(CustomerServiceInfo messageInfo) {
        customerServiceInfo = messageInfo;
        customerUid = messageInfo.getUid();
    }

    public void addHistoryMessages(List<ChatMsgInfo> messages) {
        // Reverses the caller's list in place before inserting it. For example, a page passed as
        // [m3, m2, m1] is inserted as m1, m2, m3 at positions 1 to 3, and the rows that were at
        // position 1 onward move down by three.
        Collections.reverse(messages);
        this.messages.addAll(1, messages);
        notifyItemRangeInserted(1, messages.size());
    }

    public void addMessage(String msgContent, int senderUid) {
        UILog.d("ImAdapter", "addMsg " + msgContent + ",uid" + senderUid);
        ChatMsgInfo message = new ChatMsgInfo();
        message.setMsgContent(msgContent);
        message.setSenderUid(senderUid);
        messages.add(messages.size(), message);
        // After the append, the new row sits at size() - 1, which is the position reported to the
        // RecyclerView.
        notifyItemInserted(messages.size() - 1);
    }

    public void addEvalMessage(String msgContent) {
        UILog.d("ImAdapter", "setEndingWithEval " + msgContent);
        ChatMsgInfo message = new ChatMsgInfo();
        message.setMsgContent(msgContent);
        // Sender uid -1 makes getItemViewType treat this entry as the evaluation row (type 4). It
        // does not identify a real sender.
        message.setSenderUid(-1);
        messages.add(messages.size(), message);
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Type codes come from getItemViewType: 1 is the user's own message on the right, 2 is a
     * customer-service message on the left, 3 is the header and 4 is the evaluation row. Header
     * and evaluation holders are also stored in fields so later calls can reach them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 自己的消息
        if (viewType == 1) {
            //要填充的布局
            ItemChatRightBinding chatRightBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right, parent, false);
            //绑定holder
            return new ChatRightViewHolder(chatRightBinding);

            //医生消息
        } else if (viewType == 2) {
            //要填充的布局
            ItemChatLeftBinding chatLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left, parent, false);
            return new ChatLeftViewHolder(chatLeftBinding);

            //加载更多头部
        } else if (viewType == 3) {
            //要填充的布局
            ItemChatHeadLoadMoreBinding chatHeadLoadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_head_load_more, parent, false);
            loadMoreHolder = new ChatLoadMoreHolder(chatHeadLoadMoreBinding);
            return loadMoreHolder;

        } else if (viewType == 4) {
            //要填充的布局
            ItemChatEvalBinding chatEvalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_eval, parent, false);
            evalHolder = new ChatEvalViewHolder(chatEvalBinding);
            return evalHolder;

        }

        //未知的类型
        return null;
    }

    /**
     * Dispatches on the holder's class, not on the view type, and passes each holder the adapter's
     * current listeners and flags on every bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //自己的消息
        if (holder instanceof ChatRightViewHolder) {
            ((ChatRightViewHolder) holder).bindMessage(messages.get(position), position);

            //医生消息
        } else if (holder instanceof ChatLeftViewHolder) {
            // Only position 1, the first message below the header, shows a timestamp. The flag is
            // set before bindMessage because bindMessage reads it.
            if (position == 1) {
                ((ChatLeftViewHolder) holder).setTimeVisible(true);
            } else {
                ((ChatLeftViewHolder) holder).setTimeVisible(false);
            }
            ((ChatLeftViewHolder) holder).bindMessage(messages.get(position), position);
            ((ChatLeftViewHolder) holder).setCustomerServiceInfo(customerServiceInfo);
            ((ChatLeftViewHolder) holder).setDoctorIconClickable(doctorIconClickable);
            ((ChatLeftViewHolder) holder).setOnDoctorIconListener(doctorIconListener);

            //加载更多头部
        } else if (holder instanceof ChatLoadMoreHolder) {
            ((ChatLoadMoreHolder) holder).bindView(0);
            ((ChatLoadMoreHolder) holder).setOnLoadMoreListener(loadMoreListener);

        } else if (holder instanceof ChatEvalViewHolder) {
            ((ChatEvalViewHolder) holder).showEvalPrompt(messages.get(position), position);
            ((ChatEvalViewHolder) holder).setServiceEvalActionClickListener(evalActionClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is checked first so the placeholder is never inspected. For other positions,
        // requireNonNull throws NullPointerException if the list holds a null entry.
        if (position == 0) {
            //head load more
            UILog.d("ImAdapter", "position == 0");
            return 3;
        } else if (Objects.requireNonNull(messages.get(position)).getSenderUid() == -1) {
            UILog.d("ImAdapter", "getEvalType");
            return 4;
        } else if (Objects.requireNonNull(messages.get(position)).getSenderUid() != customerUid) {
            //myself
            return 1;
        } else {
            return 2;
        }
    }

    public enum LoadState {
        Loading,
        Complete,
        Empty
    }

    public void setLoadMoreListener(ChatLoadMoreHolder.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnDoctorIconListener(ChatLeftViewHolder.DoctorIconListener listener) {
        doctorIconListener = listener;
    }

    /**
     * Changes the header label through the stored holder, then asks the RecyclerView to rebind
     * position 0.
     */
    public void setLoadState(LoadState loadState) {
        loadMoreHolder.setLoadState(loadState);
        notifyItemChanged(0);
    }

    /**
     * If the evaluation holder already exists, the listener is attached at once. Otherwise it is
     * attached when the row is bound.
     */
    public void setEvalActionClickListener(View.OnClickListener evalActionListener) {
        evalActionClickListener = evalActionListener;
        if (evalHolder != null) {
            evalHolder.setServiceEvalActionClickListener(evalActionClickListener);
        }
    }

    /**
     * Targets the last position, which is where addEvalMessage appends the evaluation row.
     */
    public void setEvalRating(float rating) {
        evalHolder.showEvalThanks(rating);
        notifyItemChanged(messages.size() - 1);
    }

    /**
     * Existing rows are not updated here. The flag reaches left rows only as they are rebound.
     */
    public void setDoctorIconClickable(boolean clickable) {
        doctorIconClickable = clickable;
    }

}
