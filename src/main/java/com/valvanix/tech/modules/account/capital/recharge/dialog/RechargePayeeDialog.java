/*
 * Shows a payee confirmation dialog with the recharge amount, the payee and up to two exchange
 * lines, and reports a confirm tap to a listener the caller supplies. showPayeeDialog puts the
 * three strings in the arguments and stores the listener in a static field shared by all
 * instances, so a newer call replaces the listener of any dialog still showing. initData fills the
 * views from the arguments, and onViewClicked either dismisses on cancel or calls the listener and
 * then dismisses.
 */
package com.valvanix.tech.modules.account.capital.recharge.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;

public class RechargePayeeDialog extends BaseDialogFragment {
    @BindView(R.id.tv_payee)
    TextView tvPayee;
    @BindView(R.id.tv_recharge_monkey)
    TextView tvRechargeMonkey;
    @BindView(R.id.tv_show_exchange_one)
    TextView tvShowExchangeOne;
    @BindView(R.id.tv_show_exchange_two)
    TextView tvShowExchangeTwo;
    private static final String ARG_PAYEE = "payee";
    private static final String ARG_RECHARGE_MONKEY = "recharge_monkey";
    private static final String ARG_SHOW_EXCHANGE = "showExchange";

    private static OnConfirmListener confirmListener;

    public static void showPayeeDialog(FragmentManager supportFragmentManager, String rechargeMoney,
                                       String payee, String showExchange,RechargePayeeDialog.OnConfirmListener listener) {
        RechargePayeeDialog dialog = new RechargePayeeDialog();
        confirmListener = listener;
        Bundle bundle = new Bundle();
        bundle.putString(ARG_RECHARGE_MONKEY,rechargeMoney);
        bundle.putString(ARG_PAYEE,payee);
        bundle.putString(ARG_SHOW_EXCHANGE,showExchange);
        dialog.setArguments(bundle);
        dialog.show(supportFragmentManager,"RechargePayeeDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is kept across a configuration change so the recreated dialog can still
        // report a confirm; otherwise it is cleared so the static field stops referring to it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            confirmListener = null;
        }
    }

    @Override
    protected void initData() {
        String payee = getArguments().getString(ARG_PAYEE);
        String rechargeMoney = getArguments().getString(ARG_RECHARGE_MONKEY);
        String showExchange = getArguments().getString(ARG_SHOW_EXCHANGE);
        tvRechargeMonkey.setText(rechargeMoney);
        tvPayee.setText(payee);
        // The text is split at the full-width comma with limit -1, so "A，B" puts A and B on the
        // two lines, "A，" leaves the second line empty, and text after a second comma is not
        // shown. With no comma only the first line is set, and null hides both lines.
        if (showExchange != null){
            if (showExchange.contains("，")){
                String[] exchange = showExchange.split("，", -1);
                tvShowExchangeOne.setText(exchange[0]);
                tvShowExchangeTwo.setText(exchange[1]);
            }else {
                tvShowExchangeOne.setText(showExchange);
            }
        }else {
            tvShowExchangeOne.setVisibility(View.GONE);
            tvShowExchangeTwo.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_payee;
    }


    @OnClick({R.id.iv_cancel, R.id.tv_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm_payment:
                // With no listener set, a confirm tap does nothing and the dialog stays open.
                if (confirmListener != null){
                    confirmListener.onConfirm();
                    dismiss();
                }
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
