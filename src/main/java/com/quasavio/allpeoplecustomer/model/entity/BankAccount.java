/*
 * Read-only holder of holder name, bank name and card number, whose field names match the keys
 * bankParams in HttpCent sends when binding.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Bank card bound for withdrawals.
 */
public class BankAccount implements Serializable {

    private String name;
    private String bank_name;
    private String bank_account;

    public String getName() {
        return name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }
}
