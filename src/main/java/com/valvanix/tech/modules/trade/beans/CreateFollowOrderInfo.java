/*
 * Carries the values for a follow order as an immutable object that can only be created through
 * its nested Builder. Callers chain the Builder setters, each of which returns the same builder,
 * then call build, which copies the builder's current values into the final fields. No value is
 * checked, so any field that was never set stays null.
 */
package com.valvanix.tech.modules.trade.beans;

import java.math.BigDecimal;

public class CreateFollowOrderInfo {
    private final String commodityId;
    private final String followTradeId;
    private final String skuId;
    private final Integer openDirector;
    private final Integer quantity;
    private final BigDecimal slPrice;
    private final BigDecimal tpPrice;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so build is the only way in; every copied value is a String, Integer or BigDecimal,
     * so changing the builder after build does not alter an object already made.
     */
    private CreateFollowOrderInfo(Builder builder) {
        commodityId = builder.commodityId;
        followTradeId = builder.followTradeId;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        slPrice = builder.slPrice;
        tpPrice = builder.tpPrice;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getFollowTradeId() {
        return followTradeId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }


    public static class Builder {
        private String commodityId;
        private String followTradeId;
        private String skuId;
        private Integer openDirector;
        private Integer quantity;
        private BigDecimal slPrice;
        private BigDecimal tpPrice;

        public Builder() {
        }


        /**
         * Each call returns a new instance from the same builder state, so one builder can produce
         * several objects that differ only in the fields changed between calls.
         */
        public CreateFollowOrderInfo build() {
            return new CreateFollowOrderInfo(this);
        }

        /**
         * 商品ID
         */
        public Builder commodityId(String val) {
            commodityId = val;
            return this;
        }

        /**
         * 被跟单人交易ID
         */
        public Builder followTradeId(String val) {
            followTradeId = val;
            return this;
        }

        /**
         * 开仓方向
         */
        public Builder openDirector(Integer val) {
            openDirector = val;
            return this;
        }

        /**
         * 下单手数
         */
        public Builder quantity(Integer val) {
            quantity = val;
            return this;
        }

        /**
         * 规格ID
         */
        public Builder skuId(String val) {
            skuId = val;
            return this;
        }

        /**
         * 止损
         */
        public Builder slPrice(BigDecimal val) {
            slPrice = val;
            return this;
        }

        /**
         * 止盈
         */
        public Builder tpPrice(BigDecimal val) {
            tpPrice = val;
            return this;
        }


    }


}
