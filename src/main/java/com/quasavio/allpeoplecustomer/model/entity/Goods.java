/*
 * Summary row of a points-mall item; its int id fits the goodsId argument of getGoodsDetails and
 * exchangeGoods, and the points price stays text.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Goods shown in the points mall grid.
 */
public class Goods implements Serializable {

    private int id;
    private String goods_name;
    private String img_logo;
    private String integral;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public String getIntegral() {
        return integral;
    }
}
