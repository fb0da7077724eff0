package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Notice scrolled on the points mall page.
 */
public class NoticeBean implements Serializable {

    /**
     * Loaded by queryNotice, which pages with an explicit rows count.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
