/*
 * Bundles the defaults for opening an order as an immutable Parcelable, built through the nested
 * Builder and passed between Android components. build hands the builder to the private
 * constructor, which copies each value into a final field; nothing is validated, so unset fields
 * stay null. writeToParcel and the Parcel constructor share one field order, and option travels as
 * its ordinal with -1 for null.
 */
package com.valvanix.tech.modules.trade.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class CreateOrderDefaultParams implements Parcelable {

    /**
     * May be null when the builder never set it, and a parcel then carries -1 for it.
     */
    private final Option option;

    /**
     * 合约ID
     */
    private final String commodityId;

    /**
     * 合约规格ID
     */
    private final String skuId;

    /**
     * 订单方向
     */
    private final Integer side;

    /**
     * 订单手数
     */
    private final Integer lots;

    /**
     * 止损价
     */
    private final BigDecimal slPrice;

    /**
     * 止盈价
     */
    private final BigDecimal tpPrice;


    /**
     * 优惠券ID
     */
    private final Integer couponId;


    /**
     * 被跟单人的交易ID
     */
    private final String followTradeId;

    /**
     * 是否可以改变订单方向
     */
    private final Boolean sideEditable;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from build or, via CREATOR, from the Parcel constructor.
     */
    private CreateOrderDefaultParams(Builder builder) {
        option = builder.option;
        commodityId = builder.commodityId;
        skuId = builder.skuId;
        side = builder.side;
        lots = builder.lots;
        slPrice = builder.slPrice;
        tpPrice = builder.tpPrice;
        couponId = builder.couponId;
        followTradeId = builder.followTradeId;
        sideEditable = builder.sideEditable;
    }

    public Option getOption() {
        return option;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getFollowTradeId() {
        return followTradeId;
    }

    public Integer getLots() {
        return lots;
    }

    public Integer getSide() {
        return side;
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
     * Returns the boxed value, which is null when sideEditable was never set; unboxing that into a
     * boolean throws NullPointerException, so compare with Boolean.TRUE when null is possible.
     */
    public Boolean isSideEditable() {
        return sideEditable;
    }

    /**
     * The order of constants fixes the ordinals used in parcels, NORMAL 0, RESTING_ORDER 1 and
     * FOLLOW_ORDER 2, so reordering them changes how an existing parcel decodes.
     */
    public enum Option {
        //普通下单
        NORMAL,
        //挂单
        RESTING_ORDER,
        //跟单
        FOLLOW_ORDER
    }

    public static class Builder {
        private Option option;
        private String commodityId;
        private String skuId;
        private Integer side;
        private Integer lots;
        private BigDecimal slPrice;
        private BigDecimal tpPrice;
        private Integer couponId;
        private Boolean sideEditable;
        private String followTradeId;

        public Builder() {
        }


        /**
         * Copies the builder's current state, so later setter calls on the same builder affect
         * only objects built afterwards.
         */
        public CreateOrderDefaultParams build() {
            return new CreateOrderDefaultParams(this);
        }

        /**
         * 商品ID
         */
        public Builder commodityId(String val) {
            commodityId = val;
            return this;
        }

        public Builder option(Option val) {
            option = val;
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
         * 被跟单人交易ID
         */
        public Builder followTradeId(String val) {
            followTradeId = val;
            return this;
        }

        /**
         * 下单手数
         */
        public Builder lots(Integer val) {
            lots = val;
            return this;
        }

        /**
         * 订单方向
         */
        public Builder side(Integer val) {
            side = val;
            return this;
        }

        /**
         * 是否可以改变side
         */
        public Builder sideEditable(Boolean val) {
            sideEditable = val;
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

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match the Parcel constructor line for line; writeValue keeps a
        // null in the boxed side, lots, couponId and sideEditable, which a plain writeInt could
        // not.
        dest.writeInt(this.option == null ? -1 : this.option.ordinal());
        dest.writeString(this.commodityId);
        dest.writeString(this.skuId);
        dest.writeValue(this.side);
        dest.writeValue(this.lots);
        dest.writeSerializable(this.slPrice);
        dest.writeSerializable(this.tpPrice);
        dest.writeValue(this.couponId);
        dest.writeString(this.followTradeId);
        dest.writeValue(this.sideEditable);
    }

    /**
     * Assigns the final fields in the order they were written, and each of them must be assigned
     * exactly once here.
     */
    protected CreateOrderDefaultParams(Parcel in) {
        int tmpOption = in.readInt();
        // -1 becomes null and 2 becomes FOLLOW_ORDER; a value outside 0 to 2 throws from the array
        // index.
        this.option = tmpOption == -1 ? null : Option.values()[tmpOption];
        this.commodityId = in.readString();
        this.skuId = in.readString();
        this.side = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lots = (Integer) in.readValue(Integer.class.getClassLoader());
        this.slPrice = (BigDecimal) in.readSerializable();
        this.tpPrice = (BigDecimal) in.readSerializable();
        this.couponId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followTradeId = in.readString();
        // The Boolean class loader lets readValue rebuild the boxed flag, including a null.
        this.sideEditable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The platform rebuilds instances from a Parcel through this field, and newArray returns an
     * array of null slots.
     */
    public static final Creator<CreateOrderDefaultParams> CREATOR = new Creator<CreateOrderDefaultParams>() {
        @Override
        public CreateOrderDefaultParams createFromParcel(Parcel source) {
            return new CreateOrderDefaultParams(source);
        }

        @Override
        public CreateOrderDefaultParams[] newArray(int size) {
            return new CreateOrderDefaultParams[size];
        }
    };
}
