/*
 * Commission total plus one page of bill entries, each with explanation, amount and time. All
 * values are Strings kept as received and never summed here. If the reply lacks a list, list stays
 * null.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Commission balance with one page of the commission bill.
 */
public class Commission implements Serializable {

    private String commission;
    private List<CommissionBean> list;

    public String getCommission() {
        return commission;
    }

    public List<CommissionBean> getList() {
        return list;
    }

    /**
     * One commission bill entry.
     */
    public static class CommissionBean implements Serializable {
        private String explain;
        private String money;
        private String publish_time;

        public String getExplain() {
            return explain;
        }

        public String getMoney() {
            return money;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
