package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Full news article, content in HTML.
 */
public class NewsInfoBean implements Serializable {

    /**
     * HTML, so render it as a web page rather than as plain text.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
