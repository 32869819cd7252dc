package com.valvanix.tech.api;

import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.KLineTypeInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.quotation.beans.PriceInfo;

import i.a.b0;

import java.util.List;

import m.x.c;
import m.x.e_2;
import m.x.o;

public interface TradeService {

    @o("sku/skuInfo")
    b0<Result<List<SkuInfo>>> getSkuInfoList();

    @e_2
    @o("market/quotation")
    b0<Result<List<PriceInfo>>> getQuotation(@c("commodityId") String commodityId);

    /**
     * Uses the same path as getQuotation but sends no commodityId.
     */
    @o("market/quotation")
    b0<Result<List<PriceInfo>>> getQuotationList();

    @o("commodity/quotation/list")
    b0<Result<List<CommodityPriceInfo>>> getCommodityQuotationList();

    @o("commodity/new/info")
    b0<Result<List<ContractInfo>>> getNewCommodityInfo();

    @o("market/kLine/type")
    b0<Result<List<KLineTypeInfo>>> getKLineTypes();

    @o("sku/info")
    b0<Result<List<SkuInfo>>> getSkuInfo();

    @o("commodity/info")
    b0<Result<List<ContractInfo>>> getCommodityInfo();

    /**
     * Unlike the list endpoints, this returns a single CommodityPriceInfo for one commodityId.
     */
    @e_2
    @o("commodity/quotation")
    b0<Result<CommodityPriceInfo>> getCommodityQuotation(@c("commodityId") String commodityId);

    @e_2
    @o("market/tLine")
    b0<Result<List<TLineInfo>>> getTLines(@c("commodityId") String commodityId);

    @e_2
    @o("market/kLine")
    b0<Result<List<KLineInfo>>> getKLines(@c("commodityId") String commodityId, @c("type") String type);
}
