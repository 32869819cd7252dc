/*
 * Shows the home coupon banner in one of three states chosen from the session. A logged-out user
 * sees the registration-coupon view. A logged-in session with no user, or with a user whose
 * isFirstPay is true, hides both panels. Any other logged-in user sees the recharge panel, filled
 * with the configured register coupon and recharge award. refresh applies this choice and runs
 * once from the constructor; being public, it can be called again when login or payment state
 * changes.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.home.widget.HomeNewCouponItemView;
import com.valvanix.tech.modules.main.home.widget.HomeUnloginCouponView;

public class HomeNewCouponHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_unlogin)
    HomeUnloginCouponView ivUnlogin;
    @BindView(R.id.ll_not_recharge)
    LinearLayout llNotRecharge;
    @BindView(R.id.home_coupon_pending_title_tv)
    TextView pendingTitleTv;
    @BindView(R.id.home_register_coupon_view)
    HomeNewCouponItemView registerCouponView;
    @BindView(R.id.home_recharge_coupon_view)
    HomeNewCouponItemView rechargeCouponView;

    public HomeNewCouponHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        refresh();
    }

    public void refresh() {
        // Logged-out branch: each time the view is shown, it gets the register coupons and the
        // special-channel flag from AppConfigManager.
        if (!UserManager.getInstance().isLoggedIn()) {
            ivUnlogin.setVisibility(View.VISIBLE);
            llNotRecharge.setVisibility(View.GONE);
            ivUnlogin.setCouponData(AppConfigManager.getInstance().getRegisterCoupons());
            ivUnlogin.setSpecialChannel(AppConfigManager.getInstance().isVivoChannel());
        } else {
            User user = UserManager.getInstance().getUser();
            if (user == null || user.isFirstPay()) {
                ivUnlogin.setVisibility(View.GONE);
                llNotRecharge.setVisibility(View.GONE);
            } else {
                // The coupon data is written before the panel is made visible.
                bindCoupons();
                ivUnlogin.setVisibility(View.GONE);
                llNotRecharge.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindCoupons() {
        ThreeNewRegisterCouponBean threeNewRegisterCouponBean = AppConfigManager.getInstance().getRegisterCoupons();
        // A missing config bean yields a null coupon, which is still passed on to
        // registerCouponView below.
        ThreeNewRegisterCouponBean.CouponInfo registerCoupon = threeNewRegisterCouponBean == null ? null : threeNewRegisterCouponBean.getThirdCoupon();

        ThreeRechargeAwardsBean threeRechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
        ThreeRechargeAwardsBean.AwardBean rechargeAward = threeRechargeAwardsBean == null ? null : threeRechargeAwardsBean.getFirstAward();
        // Falls back to "--" when either the coupon or its show amount is null. A show amount of
        // "50" makes the title read 50 followed by the pending-activation suffix.
        String pendingCouponTotal = registerCoupon == null || registerCoupon.getShowAmount() == null ? "--" : registerCoupon.getShowAmount();
        pendingTitleTv.setText(pendingCouponTotal + "元订购券待激活");
        registerCouponView.setRegisterCoupon(registerCoupon);
        rechargeCouponView.setRechargeAward(rechargeAward);
    }

    @OnClick({R.id.iv_unlogin, R.id.ll_not_recharge})
    public void onViewClicked(View view) {
        // iv_unlogin opens login and ll_not_recharge opens recharge. Each then records its own
        // event key.
        switch (view.getId()) {
            case R.id.iv_unlogin:
                LoginActivity.navigateToLogin("优惠券-新人大礼包");
                UmengEventReporter.trackEvent(view.getContext(), "index_no_login_banner_click");
                break;
            case R.id.ll_not_recharge:
                RechargeActivity.navigate();
                UmengEventReporter.trackEvent(view.getContext(), "index_recharge_banner_click");
                break;
        }
    }
}
