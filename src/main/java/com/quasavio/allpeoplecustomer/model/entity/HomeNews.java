package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * One line pair of the home page news strip: a news headline and a dynamic.
 */
public class HomeNews implements Serializable {

    /**
     * Filled by getNewsAndTrend. Each entry pairs one headline with one dynamic.
     */
    private String news;
    private String dynamic;

    public String getNews() {
        return news;
    }

    public String getDynamic() {
        return dynamic;
    }
}
