/*
 * Holds one coupon's data as a mutable bean that is filled through setters and carried between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and the platform rebuilds an instance from that stream through
 * CREATOR. Both nested enums travel as their ordinal, with -1 standing for null, so a parcel
 * decodes correctly only against the same order of constants. The is-methods derive flags from
 * couponType and couponStatus, and getCouponSourceLevel reads the level through source.
 */
package com.valvanix.tech.modules.trade.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 卡券信息
 */
public class CouponInfo implements Parcelable {

    /**
     * 卡券id
     */
    private Integer couponId;

    /**
     * 卡券名称
     */
    private String couponName;

    /**
     * 卡券描述
     */
    private String couponDesc;

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 卡券面额
     */
    private BigDecimal faceAmount;
    /**
     * 卡券面额类型
     */
    private String faceAmountType;

    /**
     * 交易产品
     */
    private String tradeProduct;

    /**
     * 应用产品
     */
    private String applyProduct;

    /**
     * 卡券类型
     */
    private String couponType;

    /**
     * 卡券状态
     */
    private CouponStatusEnum couponStatus;

    /**
     * 卡券生效时间
     */
    private long startTime;
    /**
     * 卡券失效时间
     */
    private long endTime;
    /**
     * prepay and weight are parcelled right after commodityId and before faceAmount, so their
     * place in the stream differs from their place in this field list.
     */
    private BigDecimal prepay;
    private BigDecimal weight;
    /**
     * 是否设置止盈
     */
    private boolean setTp;
    //止盈点
    private BigDecimal profitLimit;
    //止损点
    private BigDecimal lossLimit;
    /**
     * 卡券展示描述
     */
    private String showDesc;

    private String explain;

    private String couponBuffType;
    private String minTitle;
    /**
     * 来源
     */
    private CouponSourceEnum source;

    /**
     * Leaves every field at its Java default: references are null, startTime and endTime are 0 and
     * setTp is false, until the setters fill them.
     */
    public CouponInfo() {
    }

    public String getApplyProduct() {
        return applyProduct;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCouponBuffType() {
        return couponBuffType;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    /**
     * Reads the level string from source, for example "2" for SECOND_LEVEL_SOURCE; source must be
     * set first, because a null source makes this throw NullPointerException.
     */
    public String getCouponSourceLevel() {
        return source.getLevel();
    }

    public CouponStatusEnum getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExplain() {
        return explain;
    }

    public BigDecimal getFaceAmount() {
        return faceAmount;
    }

    public String getFaceAmountType() {
        return faceAmountType;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public String getMinTitle() {
        return minTitle;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public CouponSourceEnum getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTradeProduct() {
        return tradeProduct;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Calling equals on the literal makes a null couponType yield false instead of throwing, and
     * only the exact, case-sensitive "NEW_REGISTER" counts.
     */
    public boolean isNewUserCoupon() {
        return "NEW_REGISTER".equals(getCouponType());
    }

    public boolean isSetTp() {
        return setTp;
    }

    public boolean isWelfareBuff() {
        return "WELFARE_BUFF".equals(getCouponType());
    }

    /**
     * Comparing from the constant's side makes a null couponStatus return false; the result is
     * true only for WILL_ACTIVE.
     */
    public boolean isWillActivieCoupon() {
        return CouponStatusEnum.WILL_ACTIVE.equals(getCouponStatus());
    }

    public void setApplyProduct(String applyProduct) {
        this.applyProduct = applyProduct;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCouponBuffType(String couponBuffType) {
        this.couponBuffType = couponBuffType;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(CouponStatusEnum couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFaceAmount(BigDecimal faceAmount) {
        this.faceAmount = faceAmount;
    }

    public void setFaceAmountType(String faceAmountType) {
        this.faceAmountType = faceAmountType;
    }

    public void setLossLimit(BigDecimal lossLimit) {
        this.lossLimit = lossLimit;
    }

    public void setMinTitle(String minTitle) {
        this.minTitle = minTitle;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setProfitLimit(BigDecimal profitLimit) {
        this.profitLimit = profitLimit;
    }

    public void setSetTp(boolean setTp) {
        this.setTp = setTp;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public void setSource(CouponSourceEnum source) {
        this.source = source;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTradeProduct(String tradeProduct) {
        this.tradeProduct = tradeProduct;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes here is the wire format: the Parcel constructor reads the same
        // sequence, so adding, removing or reordering a write without the matching read shifts
        // every later field. writeValue tags the value's type, which lets a null couponId survive
        // the round trip.
        dest.writeValue(this.couponId);
        dest.writeString(this.couponName);
        dest.writeString(this.couponDesc);
        dest.writeString(this.commodityId);
        // BigDecimal fields go through Java serialization, and the order prepay, weight,
        // faceAmount follows the reader rather than the field list.
        dest.writeSerializable(this.prepay);
        dest.writeSerializable(this.weight);
        dest.writeSerializable(this.faceAmount);
        dest.writeString(this.faceAmountType);
        dest.writeString(this.applyProduct);
        dest.writeString(this.tradeProduct);
        dest.writeString(this.couponType);
        // Ordinal encoding with -1 for null: WILL_ACTIVE is written as 4 and decoded as
        // values()[4], so inserting a constant ahead of it changes what an already written 4
        // decodes to.
        dest.writeInt(this.couponStatus == null ? -1 : this.couponStatus.ordinal());
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // setTp travels as a single byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.setTp ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.profitLimit);
        dest.writeSerializable(this.lossLimit);
        dest.writeString(this.showDesc);
        dest.writeString(this.explain);
        dest.writeString(this.couponBuffType);
        dest.writeString(this.minTitle);
        // source uses the same ordinal scheme: FIRST_LEVEL_SOURCE is 0, THIRD_LEVEL_SOURCE is 2
        // and null is -1.
        dest.writeInt(this.source == null ? -1 : this.source.ordinal());
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * CREATOR.createFromParcel reaches it.
     */
    protected CouponInfo(Parcel in) {
        // The Integer class loader lets readValue rebuild the boxed id, and a null written by
        // writeValue comes back as null.
        this.couponId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponName = in.readString();
        this.couponDesc = in.readString();
        this.commodityId = in.readString();
        this.prepay = (BigDecimal) in.readSerializable();
        this.weight = (BigDecimal) in.readSerializable();
        this.faceAmount = (BigDecimal) in.readSerializable();
        this.faceAmountType = in.readString();
        this.applyProduct = in.readString();
        this.tradeProduct = in.readString();
        this.couponType = in.readString();
        int tmpCouponStatus = in.readInt();
        // -1 maps back to null, and any other value indexes values() directly, so an ordinal
        // outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        this.couponStatus = tmpCouponStatus == -1 ? null : CouponStatusEnum.values()[tmpCouponStatus];
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.setTp = in.readByte() != 0;
        this.profitLimit = (BigDecimal) in.readSerializable();
        this.lossLimit = (BigDecimal) in.readSerializable();
        this.showDesc = in.readString();
        this.explain = in.readString();
        this.couponBuffType = in.readString();
        this.minTitle = in.readString();
        int tmpSource = in.readInt();
        // Decoded like couponStatus, with valid ordinals 0 to 2.
        this.source = tmpSource == -1 ? null : CouponSourceEnum.values()[tmpSource];
    }

    /**
     * The platform rebuilds instances through this field: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    /**
     * 卡券状态
     */
    public enum CouponStatusEnum {
        /**
         * 无效
         */
        DISABLE("无效"),
        /**
         * 有效
         */
        ENABLE("有效"),
        /**
         * 已使用
         */
        USED("已使用"),
        /**
         * 过期
         */
        EXPIRED("已过期"),
        /**
         * 充值后激活
         */
        WILL_ACTIVE("充值后激活"),
        /**
         * 未生效
         */
        WILL_ENABLE("未生效"),

        /**
         * 可领取
         */
        CAN_GET("可领取"),
        /**
         * 去激活
         */
        GO_ACTIVE("去激活"),
        /**
         * 去激活代金券
         */
        ACT_COUPON("去激活代金券"),
        /**
         * 可领取代金券
         */
        CAN_COUPON("可领取代金券");

        /**
         * Holds the display text each constant passes to its constructor; getDesc returns it.
         */
        String desc;

        CouponStatusEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

    }

    /**
     * 会员等级:FIRST_LEVEL_SOURCE(1) SECOND_LEVEL_SOURCE(2) THIRD_LEVEL_SOURCE(3)
     */
    public enum CouponSourceEnum {
        /**
         * 一级
         */
        FIRST_LEVEL_SOURCE("1", "会员等级1级奖励"),

        /**
         * 二级
         */
        SECOND_LEVEL_SOURCE("2", "会员等级2级奖励"),

        /**
         * 三级
         */
        THIRD_LEVEL_SOURCE("3", "会员等级3级奖励");
        /**
         * level holds the number as a string, "1" to "3" in declaration order, and
         * CouponInfo.getCouponSourceLevel returns it; desc is the display text.
         */
        String level;
        String desc;

        CouponSourceEnum(String level, String desc) {
            this.level = level;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getLevel() {
            return level;
        }
    }
}
