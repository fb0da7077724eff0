package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * City the user can switch to; letter is the pinyin group letter set on the client side.
 */
public class City implements Serializable {

    private int id;
    private String city_name;
    private String pinyin;
    private String letter;

    public int getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLetter() {
        return letter;
    }

    /**
     * This is the only setter because letter is the one value the client computes; the rest come
     * from the server.
     */
    public void setLetter(String letter) {
        this.letter = letter;
    }
}
