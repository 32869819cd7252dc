/*
 * Describes a red-packet or coupon gift: whether it is only a red packet, its type, its name, the
 * discounted commodity, the shown amount, a link and a coupon id, and it can cross Parcels. The
 * nullable wrappers Boolean and Long go through writeValue and readValue, the strings through
 * writeString, and the BigDecimal through Java serialization. The Parcel constructor must read the
 * same seven fields, in the same order and with the matching read method, as writeToParcel writes
 * them, or every later field shifts.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class BoxGiftInfo implements Parcelable {
    /**
     * 是否仅红包信息
     */
    private Boolean box;
    /**
     * 红包类型
     */
    private String type;
    /**
     * 红包名称
     */
    private String product;
    /**
     * 优惠商品名称
     */
    private String couponCommodityName;
    /**
     * 红包金额
     */
    private BigDecimal couponShowAmount;
    /**
     * 跳转地址
     */
    private String link;
    /**
     * 优惠券id
     */
    private Long memCouponId;

    /**
     * Returns the Boolean wrapper, which may be null, so using it directly as a condition unboxes
     * it and throws on null.
     */
    public Boolean getBox() {
        return box;
    }

    public String getCouponCommodityName() {
        return couponCommodityName;
    }

    public BigDecimal getCouponShowAmount() {
        return couponShowAmount;
    }

    public String getLink() {
        return link;
    }

    public Long getMemCouponId() {
        return memCouponId;
    }

    public String getProduct() {
        return product;
    }

    public String getType() {
        return type;
    }

    public void setBox(Boolean box) {
        this.box = box;
    }

    public void setCouponCommodityName(String couponCommodityName) {
        this.couponCommodityName = couponCommodityName;
    }

    public void setCouponShowAmount(BigDecimal couponShowAmount) {
        this.couponShowAmount = couponShowAmount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMemCouponId(Long memCouponId) {
        this.memCouponId = memCouponId;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type, so a null box comes back as null rather than false.
        dest.writeValue(this.box);
        dest.writeString(this.type);
        dest.writeString(this.product);
        dest.writeString(this.couponCommodityName);
        // Parcel has no dedicated BigDecimal method, so the amount is written as a Serializable,
        // and readSerializable in the constructor restores it, null included.
        dest.writeSerializable(this.couponShowAmount);
        dest.writeString(this.link);
        dest.writeValue(this.memCouponId);
    }

    protected BoxGiftInfo(Parcel in) {
        // The class loader is passed because readValue takes one, while the type tag that
        // writeValue wrote decides whether a Boolean or a null comes back.
        this.box = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.type = in.readString();
        this.product = in.readString();
        this.couponCommodityName = in.readString();
        this.couponShowAmount = (BigDecimal) in.readSerializable();
        this.link = in.readString();
        // written with writeValue, so it must be read back with readValue
        this.memCouponId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<BoxGiftInfo> CREATOR = new Creator<BoxGiftInfo>() {
        @Override
        public BoxGiftInfo createFromParcel(Parcel source) {
            return new BoxGiftInfo(source);
        }

        @Override
        public BoxGiftInfo[] newArray(int size) {
            return new BoxGiftInfo[size];
        }
    };
}
