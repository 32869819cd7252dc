/*
 * Mutable record of one position that can travel between Android components as a Parcelable: ids,
 * prices and fee amounts, direction and count, an open time, flags and coupon data. Plain getters
 * and setters carry the fields, and isCoupon derives a flag from couponId. writeToParcel and the
 * Parcel constructor must stay in step, because they write and read the same fifteen fields in the
 * same order. CREATOR is the hook Android uses to rebuild an instance from that stream.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvanix.tech.enums.TradeType;

import java.math.BigDecimal;
import java.util.List;

public class HoldPositionInfo implements Parcelable {

    private String holdPositionId;
    private String commodityId;
    private String skuId;
    private BigDecimal holdPositionPrice;
    private BigDecimal slPrice;
    private BigDecimal tpPrice;
    private int openDirector;
    private int num;
    private BigDecimal commissionAmount;
    private BigDecimal lateFee;
    private long openDate;
    private boolean setTp;
    private boolean overNight;
    /**
     * tradeType, pointBack, followCount and followList are not written by writeToParcel, so an
     * object rebuilt from a Parcel holds null or 0 for them.
     */
    private TradeType tradeType;
    private int pointBack;
    /**
     * A nullable Integer rather than int, so the absence of a coupon can be null; isCoupon treats
     * null and 0 alike.
     */
    private Integer couponId;
    private String userCouponType;
    private int followCount;
    private List<User> followList;

    /**
     * Leaves every field at its Java default, for building an instance to be filled through
     * setters.
     */
    public HoldPositionInfo() {
    }

    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public int getFollowCount() {
        return followCount;
    }

    public List<User> getFollowList() {
        return followList;
    }

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public BigDecimal getHoldPositionPrice() {
        return holdPositionPrice;
    }

    public BigDecimal getLateFee() {
        return lateFee;
    }

    public int getNum() {
        return num;
    }

    public long getOpenDate() {
        return openDate;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public int getPointBack() {
        return pointBack;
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

    public TradeType getTradeType() {
        return tradeType;
    }

    public String getUserCouponType() {
        return userCouponType;
    }

    /**
     * Checks null before comparing, because comparing a null Integer with 0 would unbox it and
     * throw NullPointerException; couponId null gives false, 0 gives false, 7 gives true.
     */
    public boolean isCoupon() {
        return getCouponId() != null && getCouponId() != 0;
    }

    public boolean isOverNight() {
        return overNight;
    }

    public boolean isSetTp() {
        return setTp;
    }

    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowList(List<User> followList) {
        this.followList = followList;
    }

    public void setHoldPositionId(String holdPositionId) {
        this.holdPositionId = holdPositionId;
    }

    public void setHoldPositionPrice(BigDecimal holdPositionPrice) {
        this.holdPositionPrice = holdPositionPrice;
    }

    public void setLateFee(BigDecimal lateFee) {
        this.lateFee = lateFee;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setOverNight(boolean overNight) {
        this.overNight = overNight;
    }

    public void setPointBack(int pointBack) {
        this.pointBack = pointBack;
    }

    public void setSetTp(boolean setTp) {
        this.setTp = setTp;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSlPrice(BigDecimal slPrice) {
        this.slPrice = slPrice;
    }

    public void setTpPrice(BigDecimal tpPrice) {
        this.tpPrice = tpPrice;
    }

    public void setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
    }

    public void setUserCouponType(String userCouponType) {
        this.userCouponType = userCouponType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.holdPositionId);
        dest.writeString(this.commodityId);
        dest.writeString(this.skuId);
        dest.writeInt(this.openDirector);
        dest.writeInt(this.num);
        // BigDecimal has no dedicated Parcel method, so the five amounts go through Java
        // serialization.
        dest.writeSerializable(this.holdPositionPrice);
        dest.writeSerializable(this.tpPrice);
        dest.writeSerializable(this.slPrice);
        dest.writeSerializable(this.commissionAmount);
        dest.writeSerializable(this.lateFee);
        dest.writeLong(this.openDate);
        dest.writeString(this.userCouponType);
        // writeValue is used because couponId is a nullable Integer; it records a type tag that
        // readValue uses to rebuild the value.
        dest.writeValue(this.couponId);
        // Booleans go out as one byte each, 1 for true and 0 for false, and come back as true for
        // any nonzero byte.
        dest.writeByte(overNight ? (byte) 1 : (byte) 0);
        dest.writeByte(setTp ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; adding a field means adding it at
     * the same position in both places.
     */
    protected HoldPositionInfo(Parcel in) {
        this.holdPositionId = in.readString();
        this.commodityId = in.readString();
        this.skuId = in.readString();
        this.openDirector = in.readInt();
        this.num = in.readInt();
        this.holdPositionPrice = (BigDecimal) in.readSerializable();
        this.tpPrice = (BigDecimal) in.readSerializable();
        this.slPrice = (BigDecimal) in.readSerializable();
        this.commissionAmount = (BigDecimal) in.readSerializable();
        this.lateFee = (BigDecimal) in.readSerializable();
        this.openDate = in.readLong();
        this.userCouponType = in.readString();
        // The Integer class loader is passed so readValue can resolve the value's type.
        this.couponId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.overNight = in.readByte() != 0;
        this.setTp = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild HoldPositionInfo objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<HoldPositionInfo> CREATOR = new Parcelable.Creator<HoldPositionInfo>() {
        @Override
        public HoldPositionInfo createFromParcel(Parcel source) {
            return new HoldPositionInfo(source);
        }

        @Override
        public HoldPositionInfo[] newArray(int size) {
            return new HoldPositionInfo[size];
        }
    };
}
