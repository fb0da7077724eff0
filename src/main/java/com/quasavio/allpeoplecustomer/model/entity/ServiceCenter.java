package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Customer service centre: the hotline and the common questions.
 */
public class ServiceCenter implements Serializable {

    /**
     * Gson fills these by field name, so the names must match the JSON keys. Either field stays
     * null when its key is missing from the reply.
     */
    private CustomerServiceHotlineBean customer_service_hotline;
    private List<ListBean> list;

    public CustomerServiceHotlineBean getCustomer_service_hotline() {
        return customer_service_hotline;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Hotline number (value) and its service-time note (remark).
     */
    public static class CustomerServiceHotlineBean implements Serializable {
        /**
         * value is the number to dial. remark is only shown next to it.
         */
        private String value;
        private String remark;

        public String getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One common question and its answer.
     */
    public static class ListBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
