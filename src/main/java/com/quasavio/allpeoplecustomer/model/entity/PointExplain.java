package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * One rule of how points are earned or used.
 */
public class PointExplain implements Serializable {

    /**
     * One title and content pair per rule, as returned by getPointExplainList.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
