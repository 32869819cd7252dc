/*
 * Holds one record of commodity, trade, coupon and reward data and lets it travel between Android
 * components as a Parcelable. Getters and setters fill and read the fields. writeToParcel flattens
 * them into a Parcel, and the protected Parcel constructor, reached through CREATOR, rebuilds them
 * in the same sequence. The nested reward list is flattened element by element through
 * TotalLossInfo's own Parcelable code, so both classes must change together whenever the parcel
 * layout changes.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class PopTypeInfo implements Parcelable{

    private long closeDate;
    private String commodityId;
    private String commodity;
    private String skuId;
    private String tradeId;
    private String couponId;
    private String commodityName;
    private String newCouponDesc;
    private String balanceDesc;
    /**
     * Money-like values use BigDecimal, which is Serializable, so writeToParcel can store them
     * with writeSerializable; a null value is written and read back as null.
     */
    private BigDecimal prepay;
    private int openDirector;
    private long openDate;
    private BigDecimal closeGainAndLoss;
    private int currentGiftCount;
    /**
     * Each element must be a TotalLossInfo, because the list is parcelled with writeTypedList and
     * rebuilt with TotalLossInfo.CREATOR.
     */
    private List<TotalLossInfo> rewardList;
    private int maxGiftCount;
    private String type;

    /**
     * Leaves every field at its Java default (null references, zero numbers) until setters fill
     * it.
     */
    public PopTypeInfo() {
    }

    public String getBalanceDesc() {
        return balanceDesc;
    }

    public long getCloseDate() {
        return closeDate;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public String getCommodity() {
        return commodity;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCurrentGiftCount() {
        return currentGiftCount;
    }

    public int getMaxGiftCount() {
        return maxGiftCount;
    }

    public String getNewCouponDesc() {
        return newCouponDesc;
    }

    public long getOpenDate() {
        return openDate;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public List<TotalLossInfo> getRewardList() {
        return rewardList;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getType() {
        return type;
    }

    public void setBalanceDesc(String balanceDesc) {
        this.balanceDesc = balanceDesc;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }

    public void setCloseGainAndLoss(BigDecimal closeGainAndLoss) {
        this.closeGainAndLoss = closeGainAndLoss;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCurrentGiftCount(int currentGiftCount) {
        this.currentGiftCount = currentGiftCount;
    }

    public void setMaxGiftCount(int maxGiftCount) {
        this.maxGiftCount = maxGiftCount;
    }

    public void setNewCouponDesc(String newCouponDesc) {
        this.newCouponDesc = newCouponDesc;
    }

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setRewardList(List<TotalLossInfo> rewardList) {
        this.rewardList = rewardList;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the declaration order: both longs go first, then the eight
        // strings, the three ints, the two BigDecimals, the list and finally type. The Parcel
        // constructor reads in exactly this order, and a Parcel stores no field names, so
        // reordering or inserting a write here without the same change there shifts every later
        // value into the wrong field.
        dest.writeLong(this.closeDate);
        dest.writeLong(this.openDate);
        dest.writeString(this.commodityId);
        dest.writeString(this.commodity);
        dest.writeString(this.skuId);
        dest.writeString(this.tradeId);
        dest.writeString(this.couponId);
        dest.writeString(this.commodityName);
        dest.writeString(this.newCouponDesc);
        dest.writeString(this.balanceDesc);
        dest.writeInt(this.openDirector);
        dest.writeInt(this.currentGiftCount);
        dest.writeInt(this.maxGiftCount);
        dest.writeSerializable(this.prepay);
        dest.writeSerializable(this.closeGainAndLoss);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(this.rewardList);
        dest.writeString(this.type);
    }

    protected PopTypeInfo(Parcel in) {
        this.closeDate = in.readLong();
        this.openDate = in.readLong();
        this.commodityId = in.readString();
        this.commodity = in.readString();
        this.skuId = in.readString();
        this.tradeId = in.readString();
        this.couponId = in.readString();
        this.commodityName = in.readString();
        this.newCouponDesc = in.readString();
        this.balanceDesc = in.readString();
        this.openDirector = in.readInt();
        this.currentGiftCount = in.readInt();
        this.maxGiftCount = in.readInt();
        // The cast assumes the matching slot was written by writeSerializable with a BigDecimal or
        // null; any other object there would throw ClassCastException.
        this.prepay = (BigDecimal) in.readSerializable();
        this.closeGainAndLoss = (BigDecimal) in.readSerializable();
        this.rewardList = in.createTypedArrayList(TotalLossInfo.CREATOR);
        this.type = in.readString();
    }

    /**
     * Android uses this field by name to rebuild PopTypeInfo objects and arrays from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<PopTypeInfo> CREATOR = new Creator<PopTypeInfo>() {
        @Override
        public PopTypeInfo createFromParcel(Parcel source) {
            return new PopTypeInfo(source);
        }

        @Override
        public PopTypeInfo[] newArray(int size) {
            return new PopTypeInfo[size];
        }
    };
}
