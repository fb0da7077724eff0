/*
 * InviteInfo holds the invite rules, invite count and commission as Strings, and only the
 * commission getter adds a default.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class InviteInfo implements Serializable {

    private String rewardRules;
    private String inviteNumber;
    private String commission;

    public String getRewardRules() {
        return rewardRules;
    }

    public void setRewardRules(String rewardRules) {
        this.rewardRules = rewardRules;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(String inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either reads as "0" while "12.5" comes
     * back unchanged; the field itself can still hold null.
     */
    public String getCommission() {
        return TextUtils.isEmpty(commission) ? "0" : commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
