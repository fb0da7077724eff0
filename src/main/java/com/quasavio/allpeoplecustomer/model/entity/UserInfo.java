/*
 * Carries the signed-in user's profile, as parsed from the server reply and as edited on profile
 * screens. Gson fills the fields by their exact snake_case names, so renaming a field stops that
 * key from being read. Only nickname, avatar, gender, age, phone and name have setters; the invite
 * code, binding flags and account figures are read-only here.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * Full profile of the signed-in user, with binding flags ("Y"/"N") and account figures.
 */
public class UserInfo implements Serializable {

    private String nick_name;
    private String head_img;
    /**
     * Numeric gender code; it is 0 when the reply omits it.
     */
    private int gender;
    private String age;
    private String phone;
    private String name;
    private String invite_code;
    /**
     * Compare this against "Y" or "N" as strings, since each binding flag is kept as text rather
     * than as a boolean.
     */
    private String is_bind_wx;
    private String is_bind_bank;
    /**
     * Money and count figures are kept as the server's strings, so they display exactly as sent
     * and need parsing before any arithmetic.
     */
    private String commission;
    private String integral;
    private String coupon_number;
    private String client_number;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getIs_bind_wx() {
        return is_bind_wx;
    }

    public String getIs_bind_bank() {
        return is_bind_bank;
    }

    public String getCommission() {
        return commission;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCoupon_number() {
        return coupon_number;
    }

    public String getClient_number() {
        return client_number;
    }
}
