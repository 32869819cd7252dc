/*
 * Collects the values for placing an order, including an optional coupon id and amount and a type
 * value, as an immutable object that can only be made through the nested Builder. Setters chain by
 * returning the builder, build copies their current values into the final fields, and nothing is
 * checked, so omitted values stay null. Unlike CreateOrderDefaultParams it is not Parcelable.
 */
package com.valvanix.tech.modules.trade.beans;

import java.math.BigDecimal;

public class CreateOrderInfo {
    private final String commodityId;
    private final String skuId;
    private final Integer openDirector;
    private final Integer quantity;
    private final BigDecimal slPrice;
    private final BigDecimal tpPrice;
    private final Integer couponId;

    private final Integer type;

    /**
     * Set through its own builder setter, separately from couponId, so either one may be null
     * without the other.
     */
    private final BigDecimal couponAmount;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The copy order differs from the field list, but each final field is assigned exactly once,
     * as Java requires.
     */
    private CreateOrderInfo(Builder builder) {
        commodityId = builder.commodityId;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        couponId = builder.couponId;
        couponAmount = builder.couponAmount;
        slPrice = builder.slPrice;
        tpPrice = builder.tpPrice;
        type = builder.type;
    }


    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public Integer getCouponId() {
        return couponId;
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

    public Integer getType() {
        return type;
    }

    /**
     * Fields mirror the outer class and start null; each setter overwrites the previous value, so
     * the last call wins.
     */
    public static class Builder {
        private String commodityId;
        private String skuId;
        private Integer openDirector;
        private Integer quantity;
        private Integer couponId;
        private BigDecimal couponAmount;
        private BigDecimal slPrice;
        private BigDecimal tpPrice;
        private Integer type;

        public Builder() {
        }


        /**
         * Each call makes a new object from the builder's state at that moment, so later setter
         * calls do not reach objects already built.
         */
        public CreateOrderInfo build() {
            return new CreateOrderInfo(this);
        }

        /**
         * 商品ID
         */
        public Builder commodityId(String val) {
            commodityId = val;
            return this;
        }

        /**
         * 优惠券金额
         */
        public Builder couponAmount(BigDecimal val) {
            couponAmount = val;
            return this;
        }

        /**
         * 优惠券ID
         */
        public Builder couponId(Integer val) {
            couponId = val;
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
         * 止损价
         */
        public Builder slPrice(BigDecimal val) {
            slPrice = val;
            return this;
        }

        /**
         * 止盈价
         */
        public Builder tpPrice(BigDecimal val) {
            tpPrice = val;
            return this;
        }

        /**
         * Stores the value that getType returns; like every other setter it returns this, so calls
         * can be chained.
         */
        public Builder type(Integer val) {
            type = val;
            return this;
        }
    }

}
