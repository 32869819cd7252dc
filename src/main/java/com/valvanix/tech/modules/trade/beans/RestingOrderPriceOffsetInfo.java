/*
 * Pairs a commodity id with a BigDecimal range, both null until their setters run, with no other
 * logic.
 */
package com.valvanix.tech.modules.trade.beans;

import java.math.BigDecimal;

/**
 * 挂单价格 偏移值
 */
public class RestingOrderPriceOffsetInfo {

	/** 品种ID */
    private String commodityId;
	
	/** 区间范围 */
    private BigDecimal range;

	public String getCommodityId() {
        return commodityId;
    }


    public BigDecimal getRange() {
        return range;
    }


    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }


    public void setRange(BigDecimal range) {
        this.range = range;
    }
}
