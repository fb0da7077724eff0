package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * News or dynamic list entry; its id loads the full content.
 */
public class NewsBean implements Serializable {

    /**
     * getNewsInfo takes its id as a String, so convert this int before the call.
     */
    private int id;
    private String title;
    private String title_image;
    private String publish_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_image() {
        return title_image;
    }

    public String getPublish_time() {
        return publish_time;
    }
}
