/*
 * Shows a bottom sheet for editing an existing resting order's price, price tolerance, stop-loss
 * and take-profit, then hands the edited values to the presenter. show() packs the order into the
 * fragment arguments and stores the listener. initData() reads the order back, looks up its SKU
 * and contract, and fills the editor and both seek bars, dismissing if either lookup fails. The OK
 * button builds the request map from those widgets. The presenter calls onModifySuccess() when the
 * server accepts the change, which closes the dialog and notifies the listener.
 */
package com.valvanix.tech.modules.trade.resting.modify;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.views.NewRestingOrderEditView;
import com.valvanix.tech.views.StopProfitLossSeekBarView;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Package: com.valvanix.tech.modules.trade.resting.modify
 * @ClassName: RestingOrderModifyDialog
 * @Description: 预约单修改弹框
 */
public class RestingOrderModifyDialog extends BaseDialogFragment implements RestingOrderModifyContract.ModifyView {

    /**
     * Callback to whoever opened the dialog, fired only from onModifySuccess after the server
     * accepts the change.
     */
    public interface ModifyListener {
        void onModified();
    }

    private static final String KEY_ORDER_INFO = "key_resting_order_info";

    @Inject
    RestingOrderModifyPresenter presenter;

    @BindView(R.id.resting_order_edit_view)
    NewRestingOrderEditView restingOrderEditView;
    @BindView(R.id.stop_loss_view)
    StopProfitLossSeekBarView stopLossView;
    @BindView(R.id.stop_profit_view)
    StopProfitLossSeekBarView stopProfitView;

    private RestingOrderInfo orderInfo;
    /**
     * Held only in this field, not in the arguments Bundle, so a fragment instance recreated by
     * the system has no listener and onModifySuccess skips the callback through its null check.
     */
    private ModifyListener listener;

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                submitModify();
                break;
        }
    }

    private void submitModify() {
        // Nothing is sent while the edit view reports its input invalid, and the dialog stays
        // open.
        if (!restingOrderEditView.isValid()) {
            return;
        }
        // commodityId and hungId identify the order from the original arguments, hungPrice and
        // hungRange come from the edited fields, and slPrice and tpPrice are the seek bars'
        // current values.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", orderInfo.getCommodityId());
        params.put("hungId", orderInfo.getHungId());
        params.put("hungPrice", restingOrderEditView.getRestingPrice());
        params.put("hungRange", restingOrderEditView.getRestingPriceOffset());
        params.put("slPrice", stopLossView.getStopPrice());
        params.put("tpPrice", stopProfitView.getStopPrice());
        presenter.submit(params);
    }

    @Override
    public void onModifySuccess() {
        // Dismisses before notifying the listener, so the listener runs with the dialog already
        // closing.
        dismiss();
        if (listener != null) {
            listener.onModified();
        }
        ToastUtils.show("预约订单修改完成");
    }

    /**
     * The order travels in the arguments Bundle so that initData can read it back.
     */
    public static void show(FragmentManager fm, RestingOrderInfo orderInfo, ModifyListener listener) {
        RestingOrderModifyDialog dialog = new RestingOrderModifyDialog();
        dialog.setListener(listener);
        Bundle args = new Bundle();
        args.putParcelable(KEY_ORDER_INFO, orderInfo);
        dialog.setArguments(args);
        dialog.show(fm, "RestingOrderModifyDialog");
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
    protected int getLayoutId() {
        return R.layout.dialog_modify_resting_order;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initData() {
        // The SKU lookup supplies the commodity id used to find the contract, and each later
        // lookup is skipped when the earlier one returned null.
        orderInfo = getArguments().getParcelable(KEY_ORDER_INFO);
        SkuInfo  skuInfo = SkuManager.getInstance().getSku(orderInfo.getSkuId());
        String cid = skuInfo != null?skuInfo.getCommodityId():null;
        ContractInfo contractInfo = cid != null?ContractManager.getInstance().getContract(cid):null;
        // Without both the SKU and the contract the price precision and stop widgets cannot be set
        // up, so the dialog shows an error toast and closes before touching any view.
        if (skuInfo == null || contractInfo == null) {
            ToastUtils.show("信息获取失败，请稍后重试");
            dismiss();
            return;
        }
        // The edit view receives the contract's minimum price unit and quote decimal places before
        // the stored price and tolerance are written into it.
        restingOrderEditView.loadPrice(cid, contractInfo.getMinPriceUnit(), contractInfo.getQuoteDecimalPlace());
        restingOrderEditView.setRestingPrice(orderInfo.getHungPrice());
        restingOrderEditView.setRestingPriceOffset(orderInfo.getHungRange());

        stopLossView.setContractInfo(contractInfo);
        stopLossView.setSkuInfo(skuInfo);
        stopLossView.setLots(orderInfo.getQuantity());
        // Converts the stored stop-loss distance into whole ticks: the absolute value is divided
        // by the minimum price unit and truncated. For example, slPrice -0.35 with a unit of 0.1
        // gives 3.50, and intValue gives 3. A null price gives 0 ticks.
        stopLossView.setStopPoint(orderInfo.getSlPrice() == null ? 0 : orderInfo.getSlPrice().abs().divide(contractInfo.getMinPriceUnit(), RoundingMode.DOWN).intValue());
        stopProfitView.setContractInfo(contractInfo);
        stopProfitView.setSkuInfo(skuInfo);
        stopProfitView.setLots(orderInfo.getQuantity());
        // The same truncating tick conversion is applied to the take-profit price.
        stopProfitView.setStopPoint(orderInfo.getTpPrice() == null ? 0 : orderInfo.getTpPrice().abs().divide(contractInfo.getMinPriceUnit(), RoundingMode.DOWN).intValue());
        // The stop-loss bar uses green progress and the take-profit bar uses red.
        stopLossView.useGreenProgress();
        stopProfitView.useRedProgress();
    }

    @Override
    protected void initViews() {

    }

    public void setListener(ModifyListener listener) {
        this.listener = listener;
    }
}
