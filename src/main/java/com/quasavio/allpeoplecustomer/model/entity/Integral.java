/*
 * Points total plus one page of bill entries. The outer and inner classes each have a field named
 * integral: the outer one holds the balance and the inner one belongs to a single entry. All
 * values stay strings.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Points balance with one page of the points bill.
 */
public class Integral implements Serializable {

    private String integral;
    private List<IntegralBean> list;

    public String getIntegral() {
        return integral;
    }

    public List<IntegralBean> getList() {
        return list;
    }

    /**
     * One points bill entry.
     */
    public static class IntegralBean implements Serializable {
        private String explain;
        private String integral;
        private String publish_time;

        public String getExplain() {
            return explain;
        }

        public String getIntegral() {
            return integral;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
