package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Points mall banner image. imgUrl is camelCase on the server too.
 */
public class PointBanner implements Serializable {

    /**
     * Only an image: unlike HomeBanner, these banners carry no type or link.
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
