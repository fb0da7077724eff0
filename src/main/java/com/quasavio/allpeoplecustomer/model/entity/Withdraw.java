package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Withdrawal target picked by the user: type 1 Alipay, 0 bank card, with the account number.
 */
public class Withdraw implements Serializable {

    private int type;
    private String name;
    private String account;

    /**
     * type must be 1 or 0 as in the class note. account is the Alipay account or card number that
     * matches it.
     */
    public Withdraw(int type, String name, String account) {
        this.type = type;
        this.name = name;
        this.account = account;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }
}
