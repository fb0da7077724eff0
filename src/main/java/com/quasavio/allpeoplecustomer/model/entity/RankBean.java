package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * One user in a ranking; the figure shown depends on the ranking type.
 */
public class RankBean implements Serializable {

    private String nick_name;
    private String head_img;
    /**
     * Only one of sign_number, commission and integral matters per ranking, chosen by the type
     * passed to getRank.
     */
    private String sign_number;
    private String commission;
    private String integral;

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getSign_number() {
        return sign_number;
    }

    public String getCommission() {
        return commission;
    }

    public String getIntegral() {
        return integral;
    }
}
