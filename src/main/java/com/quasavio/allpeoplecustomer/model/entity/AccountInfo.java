package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Signed-in account saved after login: its id is the user_id sent with requests, plus the
 * chosen city and the profile figures shown before the full UserInfo arrives.
 */
public class AccountInfo implements Serializable {

    /**
     * This id is the user_id that HttpCent.userParams sends.
     */
    private int id;
    private int city_id;
    private String city_name;
    private String nick_name;
    private String head_img;
    private String phone;
    private String commission;
    private String integral;

    public int getId() {
        return id;
    }

    public int getCity_id() {
        return city_id;
    }

    /**
     * Only the city has setters, so switching city edits the saved copy in place and keeps the
     * other fields as received.
     */
    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getPhone() {
        return phone;
    }

    public String getCommission() {
        return commission;
    }

    public String getIntegral() {
        return integral;
    }
}
