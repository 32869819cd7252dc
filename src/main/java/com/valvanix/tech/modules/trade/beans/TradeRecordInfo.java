/*
 * Carries one trade record and makes it Parcelable so Android can pass it between components. The
 * record holds ids, open, hold and close prices, directions, dates, profit and loss, fees, and
 * several flag and point fields. writeToParcel writes every field in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order with
 * matching types, so the two must always be edited together. Nullable fields take one of three
 * paths. BigDecimal, Long and TradeType go through writeSerializable and keep null. closeDirector
 * and num are unboxed by writeInt and must be non-null. compenFlag, doublingFlag, reductionFlag
 * and giftPoint write null as 0. The open direction is not stored at all; getOpenDirector derives
 * it from closeDirector.
 */
package com.valvanix.tech.modules.trade.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvanix.tech.enums.TradeType;

import java.math.BigDecimal;

/**
 * 成交单
 */
public class TradeRecordInfo implements Parcelable {

    private String tradeId;
    private String commodityId;
    private String commodityName;
    private String skuId;
    /** 手续费 */
    private BigDecimal commissionAmount;
    private BigDecimal openPrice;
    /**
     * holdPrice is a separate BigDecimal from openPrice. Neither is computed from the other here,
     * and both are parcelled as their own entries.
     */
    private BigDecimal holdPrice;

    /** 平仓价格 */
    private BigDecimal closePrice;
    /** 平仓方向 */
    private Integer closeDirector;
    /** 开仓日期 */
    private long openDate;
    /** 平仓日期 */
    private long closeDate;
    /** 平仓类型 */
    private int closeType;
    /** 平仓盈亏 */
    private BigDecimal closeGainAndLoss;
    /** 净盈亏 */
    private BigDecimal netGainAndLoss;
    private BigDecimal hqDotnum;
    private BigDecimal prepay;
    private Integer num;
    /**
     * couponId is boxed so it can be null. writeSerializable keeps that null across a parcel round
     * trip, unlike the int-written fields.
     */
    private Long couponId;
    private BigDecimal lateFee;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * The bean property is "title": it is read through isTitle() and set through setTitle(). It is
     * parcelled as a single byte.
     */
    private boolean isTitle;
    /**
     * Parcelled with writeSerializable and cast back on read, so a null tradeType stays null.
     */
    private TradeType tradeType;

    /** 是否展示返点 */
    private Integer compenFlag;
    /** 返点 */
    private BigDecimal compenPoint;
    /** 减免返点 */
    private BigDecimal reductionPoint;
    /** 是否翻倍 */
    private Integer doublingFlag;
    /** 是否减免 */
    private Integer reductionFlag;
    /** 赠送汇点 */
    private Integer giftPoint;

    /**
     * Empty constructor for building the record through setters. The Parcel constructor is
     * protected, so code outside this package and its subclasses unparcels through CREATOR
     * instead.
     */
    public TradeRecordInfo() {

    }


    public long getCloseDate() {
        return closeDate;
    }


    public Integer getCloseDirector() {
        return closeDirector;
    }


    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }


    public BigDecimal getClosePrice() {
        return closePrice;
    }


    public int getCloseType() {
        return closeType;
    }

    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }


    public String getCommodityId() {
        return commodityId;
    }


    public String getCommodityName() {
        return commodityName;
    }


    public Integer getCompenFlag() {
        return compenFlag;
    }


    public BigDecimal getCompenPoint() {
        return compenPoint;
    }


    public Long getCouponId() {
        return couponId;
    }

    public Integer getDoublingFlag() {
        return doublingFlag;
    }


    public Integer getGiftPoint() {
        return giftPoint;
    }


    public BigDecimal getHoldPrice() {
        return holdPrice;
    }


    public BigDecimal getHqDotnum() {
        return hqDotnum;
    }


    public BigDecimal getLateFee() {
        return lateFee;
    }


    public BigDecimal getNetGainAndLoss() {
        return netGainAndLoss;
    }


    public Integer getNum() {
        return num;
    }


    public long getOpenDate() {
        return openDate;
    }


    /** 开仓方向与平仓方向相反 */
    public int getOpenDirector() {

        // Maps closeDirector 1 to 2 and every other value to 1. For example, a close of 2 gives 1,
        // and so would 0 or 3. The Integer is unboxed for the comparison, so closeDirector must be
        // set before this is called.
        return getCloseDirector() == 1 ? 2 : 1;
    }

    public BigDecimal getOpenPrice() {
        return openPrice;
    }


    public BigDecimal getPrepay() {
        return prepay;
    }


    public Integer getReductionFlag() {
        return reductionFlag;
    }


    public BigDecimal getReductionPoint() {
        return reductionPoint;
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


    public String getTradeId() {
        return tradeId;
    }


    public TradeType getTradeType() {
        return tradeType;
    }


    public boolean isTitle() {
        return isTitle;
    }


    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }


    public void setCloseDirector(Integer closeDirector) {
        this.closeDirector = closeDirector;
    }


    public void setCloseGainAndLoss(BigDecimal closeGainAndLoss) {
        this.closeGainAndLoss = closeGainAndLoss;
    }


    public void setClosePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
    }


    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }


    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }


    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }


    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }


    public void setCompenFlag(Integer compenFlag) {
        this.compenFlag = compenFlag;
    }


    public void setCompenPoint(BigDecimal compenPoint) {
        this.compenPoint = compenPoint;
    }


    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }


    public void setDoublingFlag(Integer doublingFlag) {
        this.doublingFlag = doublingFlag;
    }


    public void setGiftPoint(Integer giftPoint) {
        this.giftPoint = giftPoint;
    }


    public void setHoldPrice(BigDecimal holdPrice) {
        this.holdPrice = holdPrice;
    }


    public void setHqDotnum(BigDecimal hqDotnum) {
        this.hqDotnum = hqDotnum;
    }


    public void setLateFee(BigDecimal lateFee) {
        this.lateFee = lateFee;
    }


    public void setNetGainAndLoss(BigDecimal netGainAndLoss) {
        this.netGainAndLoss = netGainAndLoss;
    }


    public void setNum(Integer num) {
        this.num = num;
    }


    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }


    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }


    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }


    public void setReductionFlag(Integer reductionFlag) {
        this.reductionFlag = reductionFlag;
    }


    public void setReductionPoint(BigDecimal reductionPoint) {
        this.reductionPoint = reductionPoint;
    }


    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    public void setSlPrice(BigDecimal slPrice) {
        this.slPrice = slPrice;
    }


    public void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }


    public void setTpPrice(BigDecimal tpPrice) {
        this.tpPrice = tpPrice;
    }


    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }


    public void setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeId);
        dest.writeString(this.commodityId);
        dest.writeString(this.commodityName);
        dest.writeString(this.skuId);
        // writeSerializable accepts null, so this and the other BigDecimal amounts below come back
        // as null when unset.
        dest.writeSerializable(this.commissionAmount);
        dest.writeSerializable(this.openPrice);
        dest.writeSerializable(this.holdPrice);
        dest.writeSerializable(this.closePrice);
        // writeInt unboxes closeDirector, so a null value throws NullPointerException here. It
        // must be set before parcelling, and it comes back as a non-null Integer.
        dest.writeInt(this.closeDirector);
        dest.writeLong(this.openDate);
        dest.writeLong(this.closeDate);
        // closeType is a primitive int, so an unset value is parcelled and read back as 0.
        dest.writeInt(this.closeType);
        dest.writeSerializable(this.closeGainAndLoss);
        dest.writeSerializable(this.netGainAndLoss);
        dest.writeSerializable(this.hqDotnum);
        dest.writeSerializable(this.prepay);
        // num is also unboxed by writeInt here, so it must be set before parcelling. couponId may
        // be null.
        dest.writeInt(this.num);
        dest.writeSerializable(this.couponId);
        dest.writeSerializable(this.lateFee);
        dest.writeSerializable(this.tpPrice);
        dest.writeSerializable(this.slPrice);
        // A boolean is stored as a byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        // The slot must hold a Serializable value. It is read back with a cast to TradeType, so
        // the type written here and the cast in the constructor must match.
        dest.writeSerializable(this.tradeType);
        // A null flag is written as 0, so after a round trip null and 0 cannot be told apart. For
        // example, a record with compenFlag null comes back with compenFlag 0. doublingFlag,
        // reductionFlag and giftPoint below behave the same way.
        dest.writeInt(this.compenFlag != null ? this.compenFlag : 0);
        dest.writeSerializable(this.compenPoint);
        dest.writeSerializable(this.reductionPoint);
        dest.writeInt(this.doublingFlag != null ? this.doublingFlag : 0);
        dest.writeInt(this.reductionFlag != null ? this.reductionFlag : 0);
        dest.writeInt(this.giftPoint != null ? this.giftPoint : 0);
    }

    /**
     * Reads fields in the same order and with the same types that writeToParcel wrote. The read
     * values for closeDirector, num and the four flag fields are always non-null.
     */
    protected TradeRecordInfo(Parcel in) {
        this.tradeId = in.readString();
        this.commodityId = in.readString();
        this.commodityName = in.readString();
        this.skuId = in.readString();
        this.commissionAmount = (BigDecimal) in.readSerializable();
        this.openPrice = (BigDecimal) in.readSerializable();
        this.holdPrice = (BigDecimal) in.readSerializable();
        this.closePrice = (BigDecimal) in.readSerializable();
        // readInt gives an int that is autoboxed into the Integer field. After unparcelling,
        // getOpenDirector can therefore unbox it without failing.
        this.closeDirector = in.readInt();
        this.openDate = in.readLong();
        this.closeDate = in.readLong();
        this.closeType = in.readInt();
        this.closeGainAndLoss = (BigDecimal) in.readSerializable();
        this.netGainAndLoss = (BigDecimal) in.readSerializable();
        this.hqDotnum = (BigDecimal) in.readSerializable();
        this.prepay = (BigDecimal) in.readSerializable();
        this.num = in.readInt();
        // The Long cast pairs with the Long written by writeSerializable, and a null written there
        // is read back as null.
        this.couponId = (Long) in.readSerializable();
        this.lateFee = (BigDecimal) in.readSerializable();
        this.tpPrice = (BigDecimal) in.readSerializable();
        this.slPrice = (BigDecimal) in.readSerializable();
        // The reverse of the 1/0 byte written for isTitle: any nonzero byte becomes true.
        this.isTitle = in.readByte() != 0;
        this.tradeType = (TradeType) in.readSerializable();
        this.compenFlag = in.readInt();
        this.compenPoint = (BigDecimal) in.readSerializable();
        this.reductionPoint = (BigDecimal) in.readSerializable();
        this.doublingFlag = in.readInt();
        this.reductionFlag = in.readInt();
        this.giftPoint = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * with all entries null.
     */
    public static final Parcelable.Creator<TradeRecordInfo> CREATOR = new Parcelable.Creator<TradeRecordInfo>() {
        @Override
        public TradeRecordInfo createFromParcel(Parcel source) {
            return new TradeRecordInfo(source);
        }

        @Override
        public TradeRecordInfo[] newArray(int size) {
            return new TradeRecordInfo[size];
        }
    };
}
