/*
 * Read-only price record for one goods item, with an id, a goods id, a name, an image and an int
 * source. The price and both ids are boxed Longs, so they can be null, unlike source, which
 * defaults to 0.
 */
package com.jalsatra.common.request.common.model;

/**
 * 商品价格
 */
public class GoodsPrice {
    private Long id;
    private Long goodsId;
    private String name;
    private String img;
    private int source;
    private Long price;

    public int getSource() {
        return source;
    }

    public Long getPrice() {
        return price;
    }

    public Long getId() {
        return id;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
