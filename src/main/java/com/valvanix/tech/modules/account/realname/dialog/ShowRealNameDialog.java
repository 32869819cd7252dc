/*
 * Non-cancelable dialog that prompts real-name verification and shows a reward amount taken from
 * app config. showDialog opens it bare. showWithReward also passes tip text, the recharge amount
 * and the pay-way type, which the OK button forwards to ExchangeCardActivity. Both buttons dismiss
 * the dialog, while the back key, outside touches and cancel are blocked.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.recharge.beans.RealNameRewardTipsInfo;
import com.valvanix.tech.modules.account.capital.recharge.exchange.ExchangeCardActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.app.BaseDialogFragment;

public class ShowRealNameDialog extends BaseDialogFragment {

    /**
     * Argument keys written by showWithReward and read back in initData.
     */
    private static final String KEY_REALNAME_REWARD = "realname_reward";
    private static final String KEY_RECHARGE_AMOUNT = "key_recharge_amount";
    private static final String KEY_RECHARGE_PAYWAYTYPE = "key_recharge_paywaytype";

    @BindView(R.id.real_name_reward_tips_tv)
    TextView realNameRewardTipsTv;
    @BindView(R.id.real_name_reward_amount_tv)
    TextView realNameRewardAmountTv;
    /**
     * Stay null when the dialog is opened through showDialog, and are then passed to
     * ExchangeCardActivity as null.
     */
    private String rechargeAmount;
    private String payWayType;

    public static void showDialog(FragmentManager manager) {
        new ShowRealNameDialog().show(manager, ShowRealNameDialog.class.getName());
    }

    public static void showWithReward(FragmentManager manager, String rewardTips, String rechargeAmount, String payWayType) {
        ShowRealNameDialog showRealNameDialog = new ShowRealNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REALNAME_REWARD, rewardTips);
        bundle.putString(KEY_RECHARGE_AMOUNT, rechargeAmount);
        bundle.putString(KEY_RECHARGE_PAYWAYTYPE, payWayType);
        showRealNameDialog.setArguments(bundle);
        showRealNameDialog.show(manager, ShowRealNameDialog.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_realname_tips;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // Together with the key listener below, this leaves the two buttons as the only way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        RealNameRewardTipsInfo realNameTips = AppConfigManager.getInstance().getRealNameTips();

        String realNameRewardAmount = realNameTips == null ? null : realNameTips.getRewardAmount();

        // A missing config or an empty amount falls back to 5, which is formatted into the string
        // resource.
        if (TextUtils.isEmpty(realNameRewardAmount)) {
            realNameRewardAmount = "5";
        }

        realNameRewardAmountTv.setText(getString(R.string.yuan_20_for_a_limited_time, realNameRewardAmount));

        // Returns true for every back-key event, both down and up, so the dialog consumes it;
        // other keys pass through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        // Dialogs shown without arguments have no recharge data or reward tips.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        rechargeAmount = arguments.getString(KEY_RECHARGE_AMOUNT);
        payWayType = arguments.getString(KEY_RECHARGE_PAYWAYTYPE);

        String string = arguments.getString(KEY_REALNAME_REWARD);
        // The tips view is only ever made visible here, so with empty tips it keeps its layout
        // default.
        if (!TextUtils.isEmpty(string)) {
            realNameRewardTipsTv.setVisibility(View.VISIBLE);
            realNameRewardTipsTv.setText(string);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.ok_btn, R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                // OK closes the dialog and opens the exchange screen with whatever recharge data
                // arrived as arguments.
                dismiss();
                ExchangeCardActivity.start(getContext(), rechargeAmount, payWayType);
                break;
        }
    }
}
