/*
 * Shop category with name and icon. id and type_name have setters, so an entry can be built on the
 * client instead of parsed; type_img has no setter and stays null there.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Shop category (type) with its icon; id 0 stands for all categories.
 */
public class CategoryLabel implements Serializable {

    private int id;
    private String type_name;
    private String type_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_img() {
        return type_img;
    }
}
