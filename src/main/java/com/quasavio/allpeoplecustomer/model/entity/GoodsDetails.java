/*
 * Read-only detail of one item. It repeats the list row's id, name, logo and points, and adds a
 * detail image plus intro, process and prompt texts. Every field except id is a String, so the
 * points price is not parsed into a number here.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Full details of one points-mall goods item; integral is its price in points.
 */
public class GoodsDetails implements Serializable {

    private int id;
    private String goods_name;
    private String img_logo;
    private String img_details;
    private String integral;
    private String intro;
    private String process;
    private String prompt;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public String getImg_details() {
        return img_details;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntro() {
        return intro;
    }

    public String getProcess() {
        return process;
    }

    public String getPrompt() {
        return prompt;
    }
}
