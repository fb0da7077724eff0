package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Sort choice of a shop list: 1 default, 2 most contacted, 3 most signed.
 */
public class SortLabel implements Serializable {

    private int id;
    private String sort_name;

    /**
     * Built locally for the sort menu, not parsed. id carries the 1 to 3 code from the class note.
     */
    public SortLabel(int id, String sort_name) {
        this.id = id;
        this.sort_name = sort_name;
    }

    public int getId() {
        return id;
    }

    public String getSort_name() {
        return sort_name;
    }
}
