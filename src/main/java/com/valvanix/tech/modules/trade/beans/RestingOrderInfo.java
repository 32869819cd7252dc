/*
 * Carries one order's hungId, commodity, prices, quantity, status and timestamps, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Both lists must therefore change together, or every later field is misread. Status
 * travels as its ordinal, with -1 for null, so the order of the Status constants is part of the
 * parcelled format. Boxed and BigDecimal fields keep null across the round trip, while the three
 * long times come back as 0 if never set.
 */
package com.valvanix.tech.modules.trade.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class RestingOrderInfo implements Parcelable {

    /**
     * Each constant carries a fixed display label that getName returns. The parcel stores
     * ordinal(), so inserting or reordering constants changes which status an already written
     * parcel decodes to.
     */
    public enum Status {
        HUNG("挂单中"), CANCEL("手动撤销"), FAILED("下单失败"), EXPIRED("挂单过期"), SUCCESS("成功");

        /**
         * Package-private and assigned only in the enum constructor. Code outside this package
         * reads the label through getName.
         */
        String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** 委托单Id */
    private String hungId;
    /** 品种Id */
    private String commodityId;
    /** 品种名称 */
    private String commodityName;
    /** 规格 */
    private String skuId;
    /** 开仓方向 */
    private Integer openDirector;
    /** 挂单价 */
    private BigDecimal hungPrice;
    /** 有效区间 */
    private BigDecimal hungRange;
    /** 保证金 */
    private BigDecimal prepay;
    /** 手数 */
    private Integer quantity;
    /** 止盈价 */
    private BigDecimal tpPrice;
    /** 止损价 */
    private BigDecimal slPrice;
    /** 委托单状态 */
    private Status status;
    /** 委托单备注 */
    private String remark;
    /** 创建时间 */
    private long createTime;
    /** 过期时间 */
    private long expireTime;
    /** 更新时间 */
    private long updateTime;


    /**
     * Lets the object be built empty and filled through setters. Until then, every reference field
     * is null and every long is 0.
     */
    public RestingOrderInfo() {
    }


    public String getCommodityId() {
        return commodityId;
    }


    public String getCommodityName() {
        return commodityName;
    }


    public long getCreateTime() {
        return createTime;
    }


    public long getExpireTime() {
        return expireTime;
    }


    public String getHungId() {
        return hungId;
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

    public BigDecimal getPrepay() {
        return prepay;
    }


    public Integer getQuantity() {
        return quantity;
    }


    public String getRemark() {
        return remark;
    }


    public String getSkuId() {
        return skuId;
    }


    public BigDecimal getSlPrice() {
        return slPrice;
    }


    public Status getStatus() {
        return status;
    }


    public BigDecimal getTpPrice() {
        return tpPrice;
    }


    public long getUpdateTime() {
        return updateTime;
    }


    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }


    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }


    public void setHungId(String hungId) {
        this.hungId = hungId;
    }


    public void setHungPrice(BigDecimal hungPrice) {
        this.hungPrice = hungPrice;
    }


    public void setHungRange(BigDecimal hungRange) {
        this.hungRange = hungRange;
    }


    public void setOpenDirector(Integer openDirector) {
        this.openDirector = openDirector;
    }


    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }


    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    public void setSlPrice(BigDecimal slPrice) {
        this.slPrice = slPrice;
    }


    public void setStatus(Status status) {
        this.status = status;
    }


    public void setTpPrice(BigDecimal tpPrice) {
        this.tpPrice = tpPrice;
    }


    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hungId);
        dest.writeString(this.commodityId);
        dest.writeString(this.commodityName);
        dest.writeString(this.skuId);
        // writeValue tags the value with its type, so a null openDirector or quantity is written
        // and read back as null rather than failing on unboxing.
        dest.writeValue(this.openDirector);
        // writeSerializable accepts null, so unset BigDecimal amounts come back as null. Each
        // non-null amount is written through Java serialization.
        dest.writeSerializable(this.hungPrice);
        dest.writeSerializable(this.hungRange);
        dest.writeSerializable(this.prepay);
        dest.writeValue(this.quantity);
        dest.writeSerializable(this.tpPrice);
        dest.writeSerializable(this.slPrice);
        // -1 marks a missing status
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.remark);
        dest.writeLong(this.createTime);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.updateTime);
    }

    /**
     * Must read in exactly the order and with the same calls as writeToParcel. A mismatch makes
     * every later read pick up the wrong bytes or fail on a cast.
     */
    protected RestingOrderInfo(Parcel in) {
        this.hungId = in.readString();
        this.commodityId = in.readString();
        this.commodityName = in.readString();
        this.skuId = in.readString();
        this.openDirector = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hungPrice = (BigDecimal) in.readSerializable();
        this.hungRange = (BigDecimal) in.readSerializable();
        this.prepay = (BigDecimal) in.readSerializable();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tpPrice = (BigDecimal) in.readSerializable();
        this.slPrice = (BigDecimal) in.readSerializable();
        int tmpStatus = in.readInt();
        // Reverses the ordinal encoding. For example, 1 gives Status.values()[1], which is CANCEL,
        // and -1 gives null. A value outside the constant range, as from a parcel written with a
        // different Status list, throws ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        this.remark = in.readString();
        this.createTime = in.readLong();
        this.expireTime = in.readLong();
        this.updateTime = in.readLong();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * with all entries null.
     */
    public static final Parcelable.Creator<RestingOrderInfo> CREATOR = new Parcelable.Creator<RestingOrderInfo>() {
        @Override
        public RestingOrderInfo createFromParcel(Parcel source) {
            return new RestingOrderInfo(source);
        }

        @Override
        public RestingOrderInfo[] newArray(int size) {
            return new RestingOrderInfo[size];
        }
    };
}
