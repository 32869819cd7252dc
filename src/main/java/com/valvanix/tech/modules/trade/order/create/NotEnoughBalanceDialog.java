/*
 * Shows a dialog that can't be cancelled when the balance is too low, offering first-recharge and
 * coupon benefits and a way to the recharge screen. initData blocks cancelling by back press or
 * outside touch. It then fills the first-recharge text from AppConfigManager's award config and
 * shows a second benefit row only when CouponManager holds a coupon in WILL_ACTIVE status. The
 * waive button dismisses the dialog, and the recharge button navigates away without dismissing it.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.CouponManager;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

public class NotEnoughBalanceDialog extends BaseDialogFragment {

    @BindView(R.id.tv_get_welfare_monkey)
    TextView tvGetWelfareMonkey;
    @BindView(R.id.tv_get_welfare_recharge_desc)
    TextView tvGetWelfareRechargeDesc;
    @BindView(R.id.tv_get_welfare_monkey_two)
    TextView tvGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_coupon)
    TextView tvGetWelfareCoupon;
    @BindView(R.id.layout_get_welfare_monkey_two)
    ConstraintLayout layoutGetWelfareMonkeyTwo;


    private void updateAwardText() {
        ThreeRechargeAwardsBean awardsConfig = AppConfigManager.getInstance().getRechargeAwards();
        // Each step tolerates a missing config or award, so absent data falls through to the
        // placeholder instead of throwing.
        ThreeRechargeAwardsBean.AwardBean first = awardsConfig == null ? null : awardsConfig.getFirstAward();
        String pay = first == null ? null : first.getPay();
        // A null or empty value becomes "--". With no award config, for example, "--" fills the
        // amount view and both slots of the description.
        pay = this.textOrDefault(pay);
        String gift = first == null ? null : first.getGift();
        gift = this.textOrDefault(gift);
        tvGetWelfareMonkey.setText(gift);
        // The pay and gift amounts are joined into a fixed Chinese sentence: pay 100 and gift 20
        // give 首充100元赠送20元.
        tvGetWelfareRechargeDesc.setText("首充" + pay + "元赠送" + gift + "元");

    }

    private String textOrDefault(String s) {
        if (TextUtils.isEmpty(s)) {
            return "--";
        }
        return s;
    }

    public static void show(FragmentManager fragmentManager) {
        NotEnoughBalanceDialog dialog = new NotEnoughBalanceDialog();
        dialog.show(fragmentManager, NotEnoughBalanceDialog.class.getName());
    }

    @OnClick({R.id.waive_benefits_tv, R.id.recharge_now_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.waive_benefits_tv:
                dismiss();
                break;
            // Recharge navigation leaves this dialog open; only the waive button closes it.
            case R.id.recharge_now_tv:
                RechargeActivity.navigate();
                break;
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Back presses and outside taps can't close the dialog, so the waive button is the only
        // path here that dismisses it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        updateAwardText();

        List<CouponInfo> couponInfos = CouponManager.getInstance().getCoupons();
        // The row is hidden for each non-matching coupon, and the loop stops at the first
        // WILL_ACTIVE one. The row therefore ends up visible exactly when such a coupon exists,
        // and it shows that coupon's data.
        if (couponInfos != null && couponInfos.size() > 0) {
            for (CouponInfo couponInfo : couponInfos) {
                if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.WILL_ACTIVE) {

                    layoutGetWelfareMonkeyTwo.setVisibility(View.VISIBLE);

                    // The same prepay is shown in two formats: a prepay of 10.00 appears as 10
                    // here and as 10.00 in the coupon line below, followed by the coupon name.
                    tvGetWelfareMonkeyTwo.setText(couponInfo.getPrepay().stripTrailingZeros().toPlainString());

                    tvGetWelfareCoupon.setText(couponInfo.getPrepay().toPlainString() + "元" + couponInfo.getCouponName() + "代金券");

                    break;
                } else {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty coupon list hides the row outright.
            layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_not_enough_balance;
    }
}
