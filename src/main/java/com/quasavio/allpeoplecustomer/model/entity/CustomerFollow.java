/*
 * CustomerFollow is a serializable value holder for one follow-up entry, with plain getters and
 * setters and no validation or derived values. As in Customer, its snake_case field names are what
 * a name-based JSON binder would match.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

public class CustomerFollow implements Serializable {
    private int id;
    private String publish_time;
    /**
     * Amount and its type are Strings, so callers must parse money before any arithmetic, and an
     * empty or non-numeric value passes through unchanged.
     */
    private String money;
    private String explain;
    /**
     * client_id is a bare int with no link to a Customer object, and it reads as 0 when not set.
     */
    private int client_id;
    private String money_type;
    private String employee_name;
    /**
     * Both status fields are ints that default to 0, so a missing value reads the same as 0.
     */
    private int t_status;
    private int is_check;
    private int employee_id;
    /**
     * This intention is separate from Customer's own intention field, and this class does nothing
     * to keep the two in step.
     */
    private String intention;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getT_status() {
        return t_status;
    }

    public void setT_status(int t_status) {
        this.t_status = t_status;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }


}
