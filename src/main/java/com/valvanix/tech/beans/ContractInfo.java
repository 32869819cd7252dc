/*
 * Holds the trading terms of one contract: commodity id, name, shop name, quote precision, minimum
 * and maximum lots, units per lot, minimum price tick, a display flag, a line count and an icon.
 * Through IContract, the contract code is commodityId and the contract name is shopName rather
 * than the name field.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

/**
 * DESC：合约信息
 */

public class ContractInfo implements IContract{
    /**
     * 商品代码
     */
    private String commodityId;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 店名
     */
    private String shopName;
    /**
     * 报价精度
     */
    private int quoteDecimalPlace;
    /**
     * 最小手数
     */
    private BigDecimal minQuantity;
    /**
     * 最大手数
     */
    private BigDecimal maxQuantity;
    /**
     * 约定单位（每手数量）
     */
    private BigDecimal agreeUnit;
    /**
     * 最小价格波动
     */
    private BigDecimal minPriceUnit;
    /**
     * 是否展示
     */
    private boolean display;
    /**
     * This field is read and written through gettLineCount and settLineCount.
     */
    private int tLineCount;
    private String iconUrl;
    public String getCommodityId() {
        return commodityId;
    }
    @Override
    public String getContractCode() {
        return commodityId;
    }
    /**
     * Returns shopName rather than name, so changing this line changes the contract name that
     * every IContract caller sees.
     */
    @Override
    public String getContractName() {
        return shopName;
    }
    public String getName() {
        return name;
    }
    public String getShopName() {
        return shopName;
    }
    /**
     * Precision here is a primitive int that reads 0 when unset, unlike the nullable Integer in
     * CommodityPriceInfo.
     */
    public int getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }
    /**
     * Lot limits are stored as BigDecimal, and nothing here checks that the minimum is not above
     * the maximum.
     */
    public BigDecimal getMinQuantity() {
        return minQuantity;
    }
    public BigDecimal getMaxQuantity() {
        return maxQuantity;
    }
    public BigDecimal getAgreeUnit() {
        return agreeUnit;
    }
    public BigDecimal getMinPriceUnit() {
        return minPriceUnit;
    }

    public boolean isDisplay() {
        return display;
    }

    public int gettLineCount() {
        return tLineCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setQuoteDecimalPlace(int quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }

    public void setMinQuantity(BigDecimal minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setMaxQuantity(BigDecimal maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setAgreeUnit(BigDecimal agreeUnit) {
        this.agreeUnit = agreeUnit;
    }

    public void setMinPriceUnit(BigDecimal minPriceUnit) {
        this.minPriceUnit = minPriceUnit;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void settLineCount(int tLineCount) {
        this.tLineCount = tLineCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
