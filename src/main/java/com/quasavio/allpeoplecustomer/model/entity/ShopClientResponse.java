/*
 * ShopClientResponse groups two counts, kept as Strings, with a list of ShopClient records. Unlike
 * the records it holds, it is not Serializable.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.util.List;

public class ShopClientResponse {

    private String wcNumber;
    private String yxNumber;
    private List<ShopClient> list;

    public String getWcNumber() {
        return wcNumber;
    }

    public void setWcNumber(String wcNumber) {
        this.wcNumber = wcNumber;
    }

    public String getYxNumber() {
        return yxNumber;
    }

    public void setYxNumber(String yxNumber) {
        this.yxNumber = yxNumber;
    }

    /**
     * Returns the stored list reference, which is null until setList is called.
     */
    public List<ShopClient> getList() {
        return list;
    }

    public void setList(List<ShopClient> list) {
        this.list = list;
    }
}
