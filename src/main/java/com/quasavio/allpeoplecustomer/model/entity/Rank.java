package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Ranking: the user's own place (mid, midUser) and the ranked list.
 */
public class Rank implements Serializable {

    /**
     * The user's place comes as text, and midUser carries the user's own figures for the same
     * ranking type.
     */
    private String mid;
    private RankBean midUser;
    private List<RankBean> list;

    public String getMid() {
        return mid;
    }

    public RankBean getMidUser() {
        return midUser;
    }

    public List<RankBean> getList() {
        return list;
    }
}
