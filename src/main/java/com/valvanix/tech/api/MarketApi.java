package com.valvanix.tech.api;

import com.valvanix.tech.beans.HtContractPriceInfo;
import com.valvanix.tech.beans.MarketChannel;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.valvanix.tech.net.beans.Result;

import i.a.b0;

import java.util.List;

import m.x.o;

/**
 * getQuotation and getQuotationList are scoped by channel, while getKLine and getTLine take only a
 * code.
 */
public interface MarketApi {
    /**
     * 获取所有渠道列表
     */
    @o("/ht/market/channel")
    b0<Result<List<MarketChannel>>> getMarketChannels();

    /**
     * Needs both channel and code and returns a single price object, not a list.
     */
    @m.x.e_2
    @o("/ht/market/quotation")
    b0<Result<HtContractPriceInfo>> getQuotation(@m.x.c("channel") String channel,
                                                 @m.x.c("code") String code);

    /**
     * 获取渠道下的行情列表
     */
    @m.x.e_2
    @o("/ht/market/quotation/list")
    b0<Result<List<HtContractPriceInfo>>> getQuotationList(@m.x.c("channel") String channel);

    /**
     * The line type is sent under the key "htkLineType".
     */
    @m.x.e_2
    @o("/ht/market/kLine")
    b0<Result<List<KLineInfo>>> getKLine(@m.x.c("code") String code,
                                         @m.x.c("htkLineType") String type);

    @m.x.e_2
    @o("/ht/market/tLine")
    b0<Result<List<TLineInfo>>> getTLine(@m.x.c("code") String code);
}
