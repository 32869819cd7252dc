/*
 * Holds the values for a resting order, hungPrice and hungRange alongside direction, quantity,
 * slPrice and tpPrice, as an immutable object created only through the nested Builder. Each setter
 * stores one value and returns the builder for chaining, and build copies them into final fields
 * without checks, so unset values remain null.
 */
package com.valvanix.tech.modules.trade.beans;

import java.math.BigDecimal;

public class CreateRestingOrderInfo {
    private final String commodityId;
    private final String skuId;
    private final Integer openDirector;
    private final Integer quantity;
    private final BigDecimal hungPrice;
    private final BigDecimal hungRange;
    private final BigDecimal slPrice;
    private final BigDecimal tpPrice;


    /**
     * Private, so build is the only way to create an instance; all copied values are of immutable
     * types, so the builder can keep changing afterwards without affecting this object.
     */
    private CreateRestingOrderInfo(Builder builder) {
        commodityId = builder.commodityId;
        hungPrice = builder.hungPrice;
        hungRange = builder.hungRange;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        slPrice = builder.slPrice;
        tpPrice = builder.tpPrice;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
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


    /**
     * Fields start null, and a repeated setter call replaces the earlier value.
     */
    public static class Builder {
        private String commodityId;
        private String skuId;
        private Integer openDirector;
        private Integer quantity;
        private BigDecimal hungPrice;
        private BigDecimal hungRange;
        private BigDecimal slPrice;
        private BigDecimal tpPrice;

        public Builder() {
        }


        /**
         * Returns a new object on each call, taken from the builder's current state.
         */
        public CreateRestingOrderInfo build() {
            return new CreateRestingOrderInfo(this);
        }

        /**
         * 商品ID
         */
        public Builder commodityId(String val) {
            commodityId = val;
            return this;
        }


        /**
         * 挂单价格
         */
        public Builder hungPrice(BigDecimal val) {
            hungPrice = val;
            return this;
        }

        /**
         * Set independently of hungPrice; nothing here ties the two together, and either may be
         * left null.
         */
        public Builder hungRange(BigDecimal val) {
            hungRange = val;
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
    }

}
