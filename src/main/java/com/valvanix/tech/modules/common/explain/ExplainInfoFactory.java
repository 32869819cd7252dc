/*
 * Builds the fixed explanation content for each ExplainType. getExplainInfo switches on the type
 * and calls a private builder that fills a new ExplainInfo with a title, a description and an
 * ordered list of key/value sections. A fresh object is built on every call, so no two callers
 * share one. The texts are Chinese literals held in code.
 */
package com.valvanix.tech.modules.common.explain;

import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.modules.common.explain.beans.ExplainInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ExplainInfoFactory {

    /**
     * Coupon rules: three sections, the last of which is one value holding eight numbered rules
     * split by newlines.
     */
    private static ExplainInfo createCouponInfo() {
        ExplainInfo explainInfo = new ExplainInfo();
        explainInfo.setTitle("代金券使用规则");
        explainInfo.setDesc("代金券是可以代替现金下单的活动券。代金券根据商品和重量有多种面额，" +
                "如9元、90元、400元，可分别用于不同重量商品。");

        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("代金券优势", "使用代金券下单，免服务费，仅限用于对应重量商品；退订订单盈利时，盈利部分可提现；" +
                "退订订单亏损时，不会亏损用户的现金部分（代金券本金不能提现且不计入现金账户，亏损后剩余部分不能再次使用，也不会计入现金部分）"));
        list.add(new KeyValue("如何获得代金券", "可通过“新用户注册”、“充值返积分，积分商城换券” " +
                "以及其他线上活动等方式获取代金券。"));
        list.add(new KeyValue("如何使用代金券", "1.使用代金券下单，免服务费；代金券仅限于客户下单订购指定商品时，用于抵扣订金或者部分订金，不可提现；\n" +
                "2.代金券订购的订单不支持延期，在当日订购时间结束后，订单将自动退订；\n" +
                "3.一张代金券只能使用一次，仅限领取时的账号使用，不可买卖或转赠他人；\n" +
                "4.未再另行下单购买过任何商品的情况下，客户仅使用代金券支付订金购买商品，如退订订单，则代金券自行失效。商城/商户无需向客户支付因订单取消而产生的代金券的剩余价值；\n" +
                "5.单笔订单只能使用一张代金券；\n" +
                "6.代金券包含：新手券、积分兑换券、注册后第2天生效的体验券；领取代金券后，客户应当于有效期内使用，否则代金券自行失效；\n" +
                "7.在符合上述条件下，客户通过新手券和体验券的使用所产生的收益，应当于30日内予以提现或者使用，否则该收益将自行失效；\n" +
                "8.商城/商户推出代金券的目的在于促销商品，商城/商户有权对客户使用代金券的正当性进行评判，如商城/商户认为客户恶意使用代金券，则有权拒绝向客户支付因代金券的使用而带来的收益。"));
        explainInfo.setList(list);

        return explainInfo;
    }

    /**
     * Pending-order statement with four sections; the last has no heading and serves as a closing
     * consent note.
     */
    private static ExplainInfo createRestingOrderInfo() {
        ExplainInfo explainInfo = new ExplainInfo();
        explainInfo.setTitle("挂单声明");
        explainInfo.setDesc("挂单属于增值服务，使用本功能前，请仔细阅读以下重要信息：");

        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("风险声明", "1.挂单不保证一定成功；\n" +
                "2.价格发生快速变化时，所设挂单价与最后订购成功价格可能存在误差；\n" +
                "3.在服务器、网络、软件等故障导致功能失效的情况下，由用户自己承担由此引起的资金损失，商城不会为此担责；\n" +
                "4.以上只列举了使用挂单功能的部分风险，不是全部风险。"));
        list.add(new KeyValue("挂单服务费", "订单服务费将在挂单成功后收取。"));
        list.add(new KeyValue("挂单有效期", "挂单有效期为3个自然日，过期之后商城将自动撤销挂单。"));
        // The empty key marks a closing paragraph without a heading.
        list.add(new KeyValue("", "如您继续使用挂单功能，则表示您已知晓以上信息，并同意使用挂单功能导致的风险由您自行承担，商城不承担任何责任。请您谨慎使用。"));

        explainInfo.setList(list);
        return explainInfo;
    }

    @Nullable
    public static ExplainInfo getExplainInfo(@Nullable ExplainType explainType) {
        // A null type returns null, as does any constant not handled below; ExplainDialog treats
        // null as nothing to show and closes.
        if (explainType == null) {
            return null;
        }
        switch (explainType) {
            case COUPON:
                return createCouponInfo();
            case RESTING_ORDER_STATEMENT:
                return createRestingOrderInfo();
            default:
                return null;
        }
    }
}
