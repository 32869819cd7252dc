/*
 * Shows a dialog whose single OK button closes it and opens ExchangeCardActivity for the same
 * recharge amount and pay way type. The static show method packs both strings into the fragment
 * arguments under private keys. initData reads them back into fields, so the button uses the
 * values stored in the arguments rather than values held by the caller.
 */
package com.valvanix.tech.modules.account.capital.recharge.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.recharge.exchange.ExchangeCardActivity;
import com.landavo.base.app.BaseDialogFragment;

public class BankUnavailableDialog extends BaseDialogFragment {


    public static void show(FragmentManager manager, String rechargeAmount,String payWayType) {
        BankUnavailableDialog dialog = new BankUnavailableDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RECHARGE_AMOUNT,rechargeAmount);
        bundle.putString(KEY_RECHARGE_PAYWAYTYPE,payWayType);
        dialog.setArguments(bundle);
        dialog.show(manager, BankUnavailableDialog.class.getName());
    }

    private String rechargeAmount;
    private String payWayType;
    private static final String KEY_RECHARGE_AMOUNT = "key_recharge_amount";
    private static final String KEY_RECHARGE_PAYWAYTYPE = "key_recharge_paywaytype";
    @Override
    protected void initData() {
        rechargeAmount = getArguments().getString(KEY_RECHARGE_AMOUNT);
        payWayType = getArguments().getString(KEY_RECHARGE_PAYWAYTYPE);
    }

    @Override
    protected void initViews() {

    }


    /**
     * Reached through the ButterKnife click binding. The dialog is dismissed before the activity
     * starts, and it passes whatever initData read, which is null for a value that was missing
     * from the arguments.
     */
    @OnClick({R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                dismiss();
                ExchangeCardActivity.start(getContext(),rechargeAmount,payWayType);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bank_unavailable;
    }
}
