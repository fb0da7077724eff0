package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Novice guide page, content in HTML.
 */
public class NoviceBean implements Serializable {

    /**
     * HTML from the novice call, rendered like NewsInfoBean content.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
