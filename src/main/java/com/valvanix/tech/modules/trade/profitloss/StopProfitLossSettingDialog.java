/*
 * Loads an open position from the fragment arguments and looks up its sku and contract in the
 * session managers. It then sets up both seek bars before the user interacts with them. The flow
 * runs show, then initData, then onViewClicked. initData fills holdPosition, and if either lookup
 * fails it shows a toast and dismisses. Confirming reads each bar's stop price and posts them,
 * with the position id, through closeLimitTrade. Success notifies the listener and closes the
 * dialog, while an API error leaves it open.
 */
package com.valvanix.tech.modules.trade.profitloss;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.views.StopProfitLossSeekBarView;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Bottom sheet to change the take-profit and stop-loss of an open position, with the same two
 * seek bars as the order sheet. The bars start at the position's current distances (its stop
 * prices are absolute, so the distance to the open price is used). The new distances are sent to
 * the limit-close endpoint the same way an order sends them (distance in price, none when 0).
 */
public class StopProfitLossSettingDialog extends BaseDialogFragment {

    /**
     * Told after the server accepted the change.
     */
    public interface OnSettingListener {
        void onStopProfitLossChanged();
    }

    /**
     * The same key is written in show and read in initData, so the two uses must stay in step.
     */
    private static final String KEY_HOLD_POSITION = "key_hold_position";

    /**
     * Used only by submit to send the change.
     */
    @Inject
    ApiService2 tradeService;

    @BindView(R.id.stop_loss_view)
    StopProfitLossSeekBarView stopLossView;
    @BindView(R.id.stop_profit_view)
    StopProfitLossSeekBarView stopProfitView;

    /**
     * Set in initData. distancePoints and submit both read it and expect it to be non-null by
     * then.
     */
    private HoldPositionInfo holdPosition;
    private OnSettingListener listener;

    /**
     * The listener is kept only in a field, so a dialog the framework recreates has none.
     */
    public static void show(FragmentManager fm, HoldPositionInfo holdPositionInfo, OnSettingListener listener) {
        StopProfitLossSettingDialog dialog = new StopProfitLossSettingDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putParcelable(KEY_HOLD_POSITION, holdPositionInfo);
        dialog.setArguments(args);
        dialog.show(fm, "StopProfitLossSettingDialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_stop_profit_loss_setting;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.AnimSlideBottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Missing arguments and a missing parcelable both leave holdPosition null. Then both
        // lookups below yield null and the failure branch runs.
        holdPosition = getArguments() == null ? null : getArguments().getParcelable(KEY_HOLD_POSITION);
        SkuInfo skuInfo = holdPosition == null ? null : SkuManager.getInstance().getSku(holdPosition.getSkuId());
        ContractInfo contractInfo = holdPosition == null ? null
                : ContractManager.getInstance().getContract(holdPosition.getCommodityId());
        // Returning right after dismiss ensures no view is configured with missing data.
        if (skuInfo == null || contractInfo == null) {
            ToastUtils.show("信息获取失败，请稍后重试");
            dismiss();
            return;
        }
        // Both bars are set up in the same order: contract, sku, lots, then the starting distance.
        // Only the profit bar is marked with setStopProfit(true).
        stopLossView.setContractInfo(contractInfo);
        stopLossView.setSkuInfo(skuInfo);
        stopLossView.setLots(holdPosition.getNum());
        stopLossView.setStopPoint(distancePoints(holdPosition.getSlPrice(), contractInfo));
        stopProfitView.setContractInfo(contractInfo);
        stopProfitView.setStopProfit(true);
        stopProfitView.setSkuInfo(skuInfo);
        stopProfitView.setLots(holdPosition.getNum());
        stopProfitView.setStopPoint(distancePoints(holdPosition.getTpPrice(), contractInfo));
        stopLossView.useGreenProgress();
        stopProfitView.useRedProgress();
    }

    /**
     * Whole points between a stop price and the open price; 0 when no stop is set.
     */
    private int distancePoints(BigDecimal stopPrice, ContractInfo contractInfo) {
        // A null or zero stop price means no stop is set, so the bar starts at 0. A missing open
        // price also gives 0.
        if (stopPrice == null || stopPrice.signum() == 0 || holdPosition.getHoldPositionPrice() == null) {
            return 0;
        }
        // abs makes the result independent of side. With an open price of 100.50 and a
        // minPriceUnit of 0.05, a stop at either 100.20 or 100.80 gives 0.30 / 0.05 = 6. A gap of
        // 0.32 gives 6.4, which rounds DOWN to 6.
        return stopPrice.subtract(holdPosition.getHoldPositionPrice()).abs()
                .divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
    }

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        // Cancel closes without sending anything. Ok goes through submit, which closes the dialog
        // only on success.
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        // tradeId is always sent. Each stop price is added only when its bar returns non-null, so
        // a side with no value is left out of the request.
        params.put("tradeId", holdPosition.getHoldPositionId());
        BigDecimal slPrice = stopLossView.getStopPrice();
        BigDecimal tpPrice = stopProfitView.getStopPrice();
        if (slPrice != null) {
            params.put("slPrice", slPrice);
        }
        if (tpPrice != null) {
            params.put("tpPrice", tpPrice);
        }
        // The loading indicator is shown before subscribing and cleared in both onResult and
        // onApiError.
        showLoadingDialogById(R.string.waiting, true);
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // the toasts, the listener and dismiss are called.
        tradeService.closeLimitTrade(params)
                .compose(getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResult(Object result) {
                        dismissLoading();
                        ToastUtils.show("止盈止损修改完成");
                        // The listener can be absent, for example after the framework recreates
                        // the dialog. The dialog still closes on success either way.
                        if (listener != null) {
                            listener.onStopProfitLossChanged();
                        }
                        dismiss();
                    }

                    @Override
                    public void onApiError(int status, String message) {
                        dismissLoading();
                        // The server's message is shown as it is and the dialog stays open, so the
                        // user can confirm again.
                        ToastUtils.show(message);
                    }
                });
    }
}
