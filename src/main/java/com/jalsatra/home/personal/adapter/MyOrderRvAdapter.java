/*
 * Shows a paged list of orders, one row per order, built from the order's first product plus its
 * creation date, and opens the order detail screen when a row is tapped. Rows are inflated with
 * data binding and filled by OrderViewHolder.bindOrder. The tap handler writes the order id into a
 * bundle kept by the adapter and passes it to navigation.
 */
package com.jalsatra.home.personal.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.paging.AbsPagedListAdapter;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvMyOrderBinding;
import com.jalsatra.home.personal.model.MyOrderInfo;

/**
 * 订单列表适配器
 */
public class MyOrderRvAdapter extends AbsPagedListAdapter<MyOrderInfo.ListBean, RecyclerView.ViewHolder> {

    /**
     * One bundle is reused for every click; each click overwrites "key_order_id", so a click with
     * null info navigates with the id left from an earlier click, or with no id if none was stored
     * yet.
     */
    private Bundle orderArgs = new Bundle();

    public MyOrderRvAdapter() {
        super(new DiffUtil.ItemCallback<MyOrderInfo.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull MyOrderInfo.ListBean oldItem,
                                           @NonNull MyOrderInfo.ListBean newItem) {
                // Items count as the same only when they are the same object instance.
                return oldItem == newItem;
            }
            @Override
            public boolean areContentsTheSame(@NonNull MyOrderInfo.ListBean oldItem,
                                              @NonNull MyOrderInfo.ListBean newItem) {
                // Contents count as equal when the order ids match, with ids compared as primitive
                // values.
                return oldItem.getId() == newItem.getId();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemRvMyOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.item_rv_my_order, parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyOrderInfo.ListBean info = getItem(position);
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        orderViewHolder.bindOrder(info, position);
        // The listener captures the item bound at this position, so a rebind replaces it with the
        // current item.
        holder.itemView.setOnClickListener(v -> navigateToOrderDetail(info,v));
    }

    /**
     * 导航到订单详情
     *
     * @param info 订单详情实体
     * @param v    导航控件view
     */
    private void navigateToOrderDetail(MyOrderInfo.ListBean info, View v) {
        if (info != null) {
            long id = info.getId();
            Bundle args = orderArgs;
            args.putLong("key_order_id", id);
        }
        navigation(v, R.id.action_myOrderFragment_to_orderDetailFragment, orderArgs);
    }

    public static class OrderViewHolder extends BaseViewHolder {
        private ItemRvMyOrderBinding binding;

        public OrderViewHolder(ItemRvMyOrderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bindView(Object obj, int position) {
            // Casts to the order type and delegates, so bindView and bindOrder fill the row the
            // same way.
            MyOrderInfo.ListBean magnitude = (MyOrderInfo.ListBean) obj;
            bindOrder(magnitude, position);
        }

        public void bindOrder(MyOrderInfo.ListBean info, int position) {
            super.bindView(info, position);
            // Only the first order item is shown; the list must hold at least one element, and the
            // null check covers only a null first element.
            MyOrderInfo.ListBean.OrderItemListBean bean = info.getOrderItemList().get(0);
            if (bean != null) {
                String productName = bean.getProductName();
                String pic = bean.getProductPic();
                int productQuantity = bean.getProductQuantity();
                double productPrice = bean.getProductPrice();

                // The stored price is divided by 100 and formatted to two decimals, e.g. 12345
                // becomes "123.45", then placed into the order_price string resource.
                binding.tvOrderPrice.setText(String.format(binding.getRoot().getResources()
                        .getString(R.string.order_price), String.format("%.2f", (productPrice / 100.0))));
                // The product picture path is appended to a fixed base address to build the image
                // address.
                Glide.with(binding.getRoot())
                        .load("https://cdn.example/" + pic)
                        .into(binding.ivOrderIcon);
                binding.tvOrderType.setText(productName);
                binding.tvOrderCount.setText("x" + productQuantity);
            }

            binding.tvOrderTime.setText(DateUtil.dateToString(info.getCreateDt(), "yyyy-MM-dd"));
            // The status text is fixed and does not depend on any field of the order.
            binding.tvOrderStatus.setText("已完成");
        }
    }
}
