package com.jalsatra.common.request.common.model;

/**
 * 商品价格
 */
public class GoodsPrice {
    private int source;
    private Double price;

    public int getSource() {
        return source;
    }

    public Double getPrice() {
        return price;
    }
}
