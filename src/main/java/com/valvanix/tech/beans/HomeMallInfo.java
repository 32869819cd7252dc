/*
 * Mutable holder for one shop item tied to a commodity and SKU: names, description, material, icon
 * URL, a display flag, and price and weight as BigDecimal with a separate weight unit string.
 * Every field is passed through plain getters and setters with no checks or conversions.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class HomeMallInfo {

    private String commodityId;
    /**
     * A Boolean wrapper, so it can be null; assigning getDisplay() to a boolean unboxes it and
     * throws NullPointerException when it was never set.
     */
    private Boolean display;
    private String iconUrl;
    private String shopDescribe;
    private String shopMaterial;
    private String shopName;
    /**
     * Price and weight stay null until set; shopWeight carries no unit of its own, so it is read
     * together with weightUnit.
     */
    private BigDecimal shopPrice;
    private BigDecimal shopWeight;
    private String skuId;
    private String skuName;
    private String weightUnit;

    public String getCommodityId() {
        return commodityId;
    }

    public Boolean getDisplay() {
        return display;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShopDescribe() {
        return shopDescribe;
    }

    public String getShopMaterial() {
        return shopMaterial;
    }

    public String getShopName() {
        return shopName;
    }

    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    public BigDecimal getShopWeight() {
        return shopWeight;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setShopDescribe(String shopDescribe) {
        this.shopDescribe = shopDescribe;
    }

    public void setShopMaterial(String shopMaterial) {
        this.shopMaterial = shopMaterial;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPrice(BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setShopWeight(BigDecimal shopWeight) {
        this.shopWeight = shopWeight;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
