package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Home page banner: type 0 shows detail, 1 opens the shop shop_id, 3 opens linkUrl.
 * imgUrl and linkUrl are camelCase on the server too.
 */
public class HomeBanner implements Serializable {

    private int type;
    private String imgUrl;
    private String detail;
    /**
     * Read only for type 1, as the shop id passed to getShopDetails.
     */
    private int shop_id;
    private String linkUrl;

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDetail() {
        return detail;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
