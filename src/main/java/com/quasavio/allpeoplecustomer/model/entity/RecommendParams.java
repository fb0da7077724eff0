/*
 * Mutable holder set through setters and read field by field in HttpCent.recommendClient. Each of
 * the nine String fields maps to one request key; eight are sent under their own names, and shopId
 * is sent as shop_id. All fields start null, and nothing here checks for missing or malformed
 * values.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Form values of a client recommendation; shopId is a comma-separated list of shop ids.
 */
public class RecommendParams implements Serializable {

    private String client_name;
    private String phone;
    private String community;
    private String area;
    private String stage;
    private String style;
    private String grade;
    private String remark;
    /**
     * The only field whose request key differs from its name: it goes out as shop_id, so "3,7"
     * reaches the server as shop_id=3,7.
     */
    private String shopId;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
