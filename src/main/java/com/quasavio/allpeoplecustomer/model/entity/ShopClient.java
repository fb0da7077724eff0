/*
 * ShopClient is a serializable data holder for a shop's client record, made only of fields with
 * plain getters and setters and no logic. Its fields match Customer's except that it has no
 * shop_name, intention or follow_status, so a copy between the two types has no source or target
 * for those three. Snake_case names are kept as a name-based JSON binder would match them.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields, and changing them
 * invalidates previously serialized instances.
 */
public class ShopClient implements Serializable {
    /**
     * Unset int fields read as 0 and unset Strings as null, and nothing here checks either.
     */
    private int id;
    private int shop_id;
    /**
     * publish_time stays a String, so any ordering by it is textual.
     */
    private String publish_time;
    private String grade;
    private int cleck_status;
    private int recommender_id;
    private int employee_id;
    private int valid_status;
    private String style;
    private String client_name;
    private String stage;
    private String phone;
    private String area;
    private String community;

    /**
     * Recommender name and phone are independent of recommender_id and are not filled from it.
     */
    private String recommender_name;
    private String recommender_phone;
    private String remark;

    /**
     * Getters hand back stored values directly, so a null area or community reaches callers as
     * null.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRecommender_name() {
        return recommender_name;
    }

    public void setRecommender_name(String recommender_name) {
        this.recommender_name = recommender_name;
    }

    public String getRecommender_phone() {
        return recommender_phone;
    }

    public void setRecommender_phone(String recommender_phone) {
        this.recommender_phone = recommender_phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRecommender_id() {
        return recommender_id;
    }

    public void setRecommender_id(int recommender_id) {
        this.recommender_id = recommender_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getCleck_status() {
        return cleck_status;
    }

    public void setCleck_status(int cleck_status) {
        this.cleck_status = cleck_status;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public int getValid_status() {
        return valid_status;
    }

    public void setValid_status(int valid_status) {
        this.valid_status = valid_status;
    }
}
