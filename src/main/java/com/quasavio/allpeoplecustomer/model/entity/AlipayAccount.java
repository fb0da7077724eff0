/*
 * Read-only holder of an Alipay account, holder name and phone; with no setters or constructor,
 * only reflective parsing fills the fields.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Alipay account bound for withdrawals.
 */
public class AlipayAccount implements Serializable {

    private String account;
    private String name;
    private String phone;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
