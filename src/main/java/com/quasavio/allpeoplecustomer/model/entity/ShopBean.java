/*
 * Holds one shop as read from the server's JSON and exposes it only through getters, so its values
 * come only from parsing. Gson matches the snake_case field names to the reply's keys. shop_img
 * and case_img are each a single string that screens split on commas to get picture URLs.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Shop (store) with its type, logo, contact and image lists; shop_img and case_img
 * hold comma-separated image URLs.
 */
public class ShopBean implements Serializable {

    /**
     * Stays 0 when the reply has no id key, because Gson leaves an absent primitive at its
     * default.
     */
    private int id;
    private int type_id;
    private String shop_name;
    private String img_logo;
    private String address;
    private String phone;
    private String client_number;
    private String sign_number;
    private String shop_img;
    private String case_img;

    public int getId() {
        return id;
    }

    public int getType_id() {
        return type_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getClient_number() {
        return client_number;
    }

    public String getSign_number() {
        return sign_number;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getCase_img() {
        return case_img;
    }
}
