package com.valvanix.tech.session;

import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the SKU list that SkuPoller fetches. Each save replaces the whole list. Amounts are
 * compared with compareTo, so 2.0 and 2.00 match.
 */
public class SkuManager {

    private static volatile SkuManager instance;

    private volatile List<SkuInfo> skus = Collections.emptyList();

    private SkuManager() {
    }

    public static SkuManager getInstance() {
        if (instance == null) {
            synchronized (SkuManager.class) {
                if (instance == null) {
                    instance = new SkuManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null list is ignored, so the SKUs from the last successful poll stay in use.
     */
    public void saveSkus(List<SkuInfo> skuInfos) {
        if (skuInfos == null) {
            return;
        }
        skus = Collections.unmodifiableList(new ArrayList<>(skuInfos));
    }

    /**
     * The SKU with this id, or null when it is unknown.
     */
    public SkuInfo getSku(String skuId) {
        if (skuId == null) {
            return null;
        }
        for (SkuInfo info : skus) {
            if (skuId.equals(info.getSkuId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * The SKUs of a commodity. With weight and prepay both null these are the ones flagged for
     * display (what the order screens list); otherwise every SKU of the commodity whose weight
     * and prepay equal the given ones, a null value matching any. Never null.
     */
    public List<SkuInfo> getSkusByWeightAndPrepay(String commodityId, BigDecimal weight, BigDecimal prepay) {
        List<SkuInfo> list = new ArrayList<>();
        if (commodityId == null) {
            return list;
        }
        boolean displayOnly = weight == null && prepay == null;
        for (SkuInfo info : skus) {
            if (!commodityId.equals(info.getCommodityId())) {
                continue;
            }
            if (displayOnly) {
                if (info.isDisplay()) {
                    list.add(info);
                }
            } else if (sameAmount(weight, info.getWeight()) && sameAmount(prepay, info.getPrePay())) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * The displayed SKUs of a commodity, plus its hidden SKUs that one of the given coupons can be
     * used on (same commodity, weight and prepay), in server order. Never null.
     */
    public List<SkuInfo> getDisplaySkusWithCoupons(String commodityId, List<CouponInfo> coupons) {
        List<SkuInfo> list = new ArrayList<>();
        if (commodityId == null) {
            return list;
        }
        for (SkuInfo info : skus) {
            if (!commodityId.equals(info.getCommodityId())) {
                continue;
            }
            if (info.isDisplay() || hasCoupon(info, coupons)) {
                list.add(info);
            }
        }
        return list;
    }

    private static boolean hasCoupon(SkuInfo info, List<CouponInfo> coupons) {
        if (coupons == null) {
            return false;
        }
        for (CouponInfo coupon : coupons) {
            if (coupon.getCommodityId() != null && coupon.getCommodityId().equals(info.getCommodityId())
                    && coupon.getWeight() != null && coupon.getPrepay() != null
                    && sameAmount(coupon.getWeight(), info.getWeight())
                    && sameAmount(coupon.getPrepay(), info.getPrePay())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null wanted value matches anything; otherwise both must be set and numerically equal.
     */
    private static boolean sameAmount(BigDecimal wanted, BigDecimal actual) {
        return wanted == null || (actual != null && wanted.compareTo(actual) == 0);
    }
}
