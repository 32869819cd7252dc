/*
 * Decides what happens when a coupon is used from a list. Welfare coupons open the quotation tab
 * and coupons awaiting activation open recharge. Any other coupon needs a SKU from SkuManager that
 * matches its commodity, weight and prepay. When such a SKU exists, useCoupon passes the coupon to
 * the order listener, while createOrder launches the order dialog itself with the coupon and SKU
 * ids. Both methods report a missing SKU with a toast.
 */
package com.valvanix.tech.modules.trade.coupon;

import android.content.Context;

import androidx.annotation.Nullable;

import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.session.SkuManager;
import com.landavo.base.utils.toast.ToastUtils;

import java.util.List;

public class CouponUseHandler implements CouponUseListener {

    /**
     * Used only by createOrder to launch the order dialog.
     */
    private Context context;
    private OrderContract.OrderListener listener;

    public CouponUseHandler(Context context, OrderContract.OrderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Finds the SKU whose weight matches the coupon's exactly.
    @Nullable
    private SkuInfo findSku(CouponInfo couponInfo) {
        List<SkuInfo> skuInfoList = SkuManager.getInstance().getSkusByWeightAndPrepay(couponInfo.getCommodityId(),
                couponInfo.getWeight(), couponInfo.getPrepay());
        // A null list and a list with no exact weight match both yield null.
        if (skuInfoList != null) {
            for (SkuInfo skuInfo : skuInfoList) {
                if (skuInfo.getWeight().compareTo(couponInfo.getWeight()) == 0) {
                    return skuInfo;
                }
            }
        }
        return null;
    }

    @Override
    public void useCoupon(CouponInfo couponInfo) {
        if (couponInfo != null && "WELFARE_BUFF".equals(couponInfo.getCouponType())) {
            MainActivity.startWithTab("tab_quotation");
            return;
        }
        // Checked after the welfare type, so a welfare coupon in this status still goes to the
        // quotation tab.
        if (couponInfo != null && couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.WILL_ACTIVE) {
            RechargeActivity.navigate();
            return;
        }
        if (findSku(couponInfo) == null) {
            ToastUtils.showToast("");
        } else {
            // With no listener set, a coupon that has a SKU does nothing.
            if (listener != null) {
                listener.onOrderResult(couponInfo.getCommodityId(), OrderContract.OrderType.CREATE_ORDER_USER_COUPON, couponInfo);
            }
        }
    }

    public boolean createOrder(CouponInfo couponInfo) {
        SkuInfo skuInfo = findSku(couponInfo);
        if (skuInfo == null) {
            ToastUtils.showToast("");
            // Returns false so the caller knows no dialog was opened.
            return false;
        }

        CreateOrderDialog.launch(context, CreateOrderDefaultParams.builder().option(CreateOrderDefaultParams.Option.NORMAL)
                .commodityId(couponInfo.getCommodityId())
                .skuId(skuInfo.getSkuId())
                .couponId(couponInfo.getCouponId()).build());
        return true;
    }
}
