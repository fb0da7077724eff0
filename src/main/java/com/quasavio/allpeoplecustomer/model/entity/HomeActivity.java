package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Hot activity on the home page: type 1 opens link, type 0 shows content as a web page.
 */
public class HomeActivity implements Serializable {

    /**
     * Decides which of link and content is used for this entry.
     */
    private int type;
    private String title_image;
    private String link;
    private String content;

    public int getType() {
        return type;
    }

    public String getTitle_image() {
        return title_image;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }
}
