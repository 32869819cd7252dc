/*
 * Pairs an EHomeAlertType with a payload of caller-chosen type T; nothing here ties a given type
 * to a given payload class, so callers must agree on T.
 */
package com.valvanix.tech.beans;

public class HomeAlertInfo<T> {

    private HomeAlertInfo.EHomeAlertType type;
    private T data;

    public enum EHomeAlertType {

        /**
         * Each constant's desc is the same text as its own name, so getDesc returns what name()
         * would.
         */
        NEW_COUPON_LOSS("NEW_COUPON_LOSS"),
        NEW_COUPON_GAIN("NEW_COUPON_GAIN"),
        LOSS_BOX("LOSS_BOX"),
        COUPON_NEW_USER("COUPON_NEW_USER"),

        ;

        private String desc;

        EHomeAlertType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    public T getData() {
        return data;
    }

    public HomeAlertInfo.EHomeAlertType getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(HomeAlertInfo.EHomeAlertType type) {
        this.type = type;
    }
}
