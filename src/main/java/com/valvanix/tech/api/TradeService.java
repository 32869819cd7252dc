/*
 * Retrofit interface declaring trade and market-data endpoints. Each method maps to a POST on a
 * path relative to the Retrofit base URL and returns an RxJava Observable of a Result wrapper.
 * Methods marked FormUrlEncoded send their Field arguments as form fields; the rest send none.
 */
package com.valvanix.tech.api;

import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.KLineTypeInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.quotation.beans.PriceInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TradeService {

    @POST("sku/skuInfo")
    Observable<Result<List<SkuInfo>>> getSkuInfoList();

    /**
     * Shares the market/quotation path with getQuotationList, differing only in sending a
     * commodityId form field.
     */
    @FormUrlEncoded
    @POST("market/quotation")
    Observable<Result<List<PriceInfo>>> getQuotation(@Field("commodityId") String commodityId);

    @POST("market/quotation")
    Observable<Result<List<PriceInfo>>> getQuotationList();

    @POST("commodity/quotation/list")
    Observable<Result<List<CommodityPriceInfo>>> getCommodityQuotationList();

    @POST("commodity/new/info")
    Observable<Result<List<ContractInfo>>> getNewCommodityInfo();

    @POST("market/kLine/type")
    Observable<Result<List<KLineTypeInfo>>> getKLineTypes();

    @POST("sku/info")
    Observable<Result<List<SkuInfo>>> getSkuInfo();

    @POST("commodity/info")
    Observable<Result<List<ContractInfo>>> getCommodityInfo();

    @FormUrlEncoded
    @POST("commodity/quotation")
    Observable<Result<CommodityPriceInfo>> getCommodityQuotation(@Field("commodityId") String commodityId);

    @FormUrlEncoded
    @POST("market/tLine")
    Observable<Result<List<TLineInfo>>> getTLines(@Field("commodityId") String commodityId);

    /**
     * Sends commodityId and type as string form fields.
     */
    @FormUrlEncoded
    @POST("market/kLine")
    Observable<Result<List<KLineInfo>>> getKLines(@Field("commodityId") String commodityId, @Field("type") String type);
}
