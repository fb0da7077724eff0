package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * One reason the user can pick when appealing a customer.
 */
public class AppealReason implements Serializable {

    /**
     * This is the same key addAppeal sends, so the chosen text can go back unchanged.
     */
    private String appeal_reason;

    public String getAppeal_reason() {
        return appeal_reason;
    }
}
