/*
 * Customer is a serializable data holder for one customer record: private fields with plain
 * getters and setters and no logic, so each value read is exactly the last one set. It carries the
 * shop, grade, status, employee, recommender and contact fields, and ShopClient holds the same set
 * minus shop_name, intention and follow_status. Fields keep snake_case names, and any name-based
 * JSON binding, such as the Gson calls in DataSaveUtils, reads keys spelled the same way, so
 * renaming a field changes which key fills it.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields makes previously serialized instances fail to deserialize.
 */
public class Customer implements Serializable{
    /**
     * An int id or status that is never set defaults to 0, so it cannot be told apart from an
     * explicit 0.
     */
    private int id;
    private int shop_id;
    /**
     * Time is kept as text and never parsed here, so sorting on it compares strings, not instants.
     */
    private String publish_time;
    private String shop_name;
    private String grade;
    private int cleck_status;
    private int recommender_id;
    private int employee_id;
    private int valid_status;
    private String style;
    private String client_name;
    private String intention;
    private String stage;
    private String phone;
    private String area;
    private String community;

    /**
     * Recommender name and phone are stored apart from recommender_id, and setting one never
     * updates the others.
     */
    private String recommender_name;
    private String recommender_phone;
    private int follow_status;
    private String remark;

    /**
     * Accessors return fields as stored, null Strings included, unlike InviteInfo.getCommission,
     * which substitutes a default.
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

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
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

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
