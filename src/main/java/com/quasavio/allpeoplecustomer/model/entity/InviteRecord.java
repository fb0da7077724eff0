/*
 * Read-only invited-friend row with nickname, head image, phone and time; all four are strings as
 * received, and the time is never parsed into a date.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * A friend who signed up with the user's invite code.
 */
public class InviteRecord implements Serializable {

    private String nick_name;
    private String head_img;
    private String phone;
    private String publish_time;

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getPhone() {
        return phone;
    }

    public String getPublish_time() {
        return publish_time;
    }
}
