/*
 * Holds experience and point counts, a trade id, follow-trade and coupon flags, a coupon type and
 * a display name, and carries them between Android components as a Parcelable. The only
 * constructor is protected and takes a Parcel, so code outside the package or subclasses builds
 * instances through CREATOR and then adjusts them with setters. writeToParcel and that constructor
 * must handle the same ten fields in the same order: five ints, a long, two booleans as bytes,
 * then two strings.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSuccessInfo implements Parcelable {

    private int addExper;
    private int addPoint;
    private int followRetPoint;
    private int nextLevelExper;
    private int preExper;
    private long tradeId;
    private boolean followTrade;
    private boolean useCoupon;
    private String couponType;
    private String displayName;

    /**
     * Reads in the exact order writeToParcel writes; changing one without the other shifts values
     * into the wrong fields.
     */
    protected OrderSuccessInfo(Parcel in) {
        addExper = in.readInt();
        addPoint = in.readInt();
        followRetPoint = in.readInt();
        nextLevelExper = in.readInt();
        preExper = in.readInt();
        tradeId = in.readLong();
        // Booleans arrive as bytes; any nonzero byte becomes true.
        followTrade = in.readByte() != 0;
        useCoupon = in.readByte() != 0;
        couponType = in.readString();
        displayName = in.readString();
    }

    public int getAddExper() {
        return addExper;
    }

    public int getAddPoint() {
        return addPoint;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getFollowRetPoint() {
        return followRetPoint;
    }

    public int getNextLevelExper() {
        return nextLevelExper;
    }

    public int getPreExper() {
        return preExper;
    }

    public long getTradeId() {
        return tradeId;
    }

    public boolean isFollowTrade() {
        return followTrade;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setAddExper(int addExper) {
        this.addExper = addExper;
    }

    public void setAddPoint(int addPoint) {
        this.addPoint = addPoint;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFollowRetPoint(int followRetPoint) {
        this.followRetPoint = followRetPoint;
    }

    public void setFollowTrade(boolean followTrade) {
        this.followTrade = followTrade;
    }

    public void setNextLevelExper(int nextLevelExper) {
        this.nextLevelExper = nextLevelExper;
    }

    public void setPreExper(int preExper) {
        this.preExper = preExper;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects and arrays from a
     * Parcel.
     */
    public static final Creator<OrderSuccessInfo> CREATOR = new Creator<OrderSuccessInfo>() {
        @Override
        public OrderSuccessInfo createFromParcel(Parcel in) {
            return new OrderSuccessInfo(in);
        }

        @Override
        public OrderSuccessInfo[] newArray(int size) {
            return new OrderSuccessInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addExper);
        dest.writeInt(addPoint);
        dest.writeInt(followRetPoint);
        dest.writeInt(nextLevelExper);
        dest.writeInt(preExper);
        dest.writeLong(tradeId);
        // Writes 1 for true and 0 for false, matching the nonzero test in the constructor.
        dest.writeByte((byte) (followTrade ? 1 : 0));
        dest.writeByte((byte) (useCoupon ? 1 : 0));
        // Strings go last, after the fixed-size values, mirroring the read order.
        dest.writeString(couponType);
        dest.writeString(displayName);
    }
}
