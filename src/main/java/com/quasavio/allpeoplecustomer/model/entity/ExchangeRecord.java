/*
 * ExchangeRecord is a serializable holder for one exchanged-goods entry: name, logo, goods id,
 * record id and publish time, each exposed through a plain getter and setter.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

public class ExchangeRecord implements Serializable{

    private String goods_name;
    /**
     * goodsId is the only camelCase field, so name-based binding expects the key goodsId rather
     * than goods_id.
     */
    private int goodsId;
    private String img_logo;
    private int id;
    private String publish_time;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public void setImg_logo(String img_logo) {
        this.img_logo = img_logo;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
