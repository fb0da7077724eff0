/*
 * Read-only coupon row: name, amount and end time, all kept as the server's strings with no money
 * or date parsing.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Coupon owned by the user.
 */
public class Coupon implements Serializable {

    private String coupon_name;
    private String money;
    private String end_time;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public String getEnd_time() {
        return end_time;
    }
}
