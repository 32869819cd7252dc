/*
 * Declares the market-data endpoints: the channel list, one quote or all quotes for a channel, and
 * the kLine and tLine series for a code. Each is a POST under /ht/market whose reply is parsed
 * into the shared Result wrapper and returned as an Observable.
 */
package com.valvanix.tech.api;

import com.valvanix.tech.beans.HtContractPriceInfo;
import com.valvanix.tech.beans.MarketChannel;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.valvanix.tech.net.beans.Result;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface MarketApi {
    /**
     * 获取所有渠道列表
     */
    @POST("/ht/market/channel")
    Observable<Result<List<MarketChannel>>> getMarketChannels();

    @retrofit2.http.FormUrlEncoded
    @POST("/ht/market/quotation")
    Observable<Result<HtContractPriceInfo>> getQuotation(@retrofit2.http.Field("channel") String channel,
                                                 @retrofit2.http.Field("code") String code);

    /**
     * 获取渠道下的行情列表
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/ht/market/quotation/list")
    Observable<Result<List<HtContractPriceInfo>>> getQuotationList(@retrofit2.http.Field("channel") String channel);

    /**
     * The server sees the value under the form field htkLineType, not under the parameter name
     * type; a null type is omitted from the form.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/ht/market/kLine")
    Observable<Result<List<KLineInfo>>> getKLine(@retrofit2.http.Field("code") String code,
                                         @retrofit2.http.Field("htkLineType") String type);

    @retrofit2.http.FormUrlEncoded
    @POST("/ht/market/tLine")
    Observable<Result<List<TLineInfo>>> getTLine(@retrofit2.http.Field("code") String code);
}
