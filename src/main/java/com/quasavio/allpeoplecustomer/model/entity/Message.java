/*
 * Read-only message row. Title, content and time are plain strings, and m_type is an int code;
 * nothing here checks that its value falls in the listed range.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Message to the user; m_type 0 system, 1 ordinary income, 2 commission income.
 */
public class Message implements Serializable {

    private String title;
    private String content;
    private int m_type;
    private String publish_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getM_type() {
        return m_type;
    }

    public String getPublish_time() {
        return publish_time;
    }
}
