/*
 * Activity shown as a popup after an order succeeds, driven entirely by the OrderSuccessInfo in
 * the launch intent. onCreate reads that info before base creation and sizes the window by coupon
 * type. initData then shows one of three panels: the cash panel with level, points and an animated
 * experience bar when no coupon was used, a new-register coupon panel, or a general coupon panel
 * with coloured text. Follow-trade orders also reveal an extra-points row. Clicks lead to the
 * transaction tab, recharge or web pages, and finish cancels the bar animation.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.events.TabSwitchEvent;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.utils.glide.ImageLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易成功提示dialog
 */
public class OrderSuccessDialog extends BaseActivity {

    private static final String KEY_ORDER_SUCCESS_INFO = "key_order_success_info";

    @BindView(R.id.order_success_layout)
    LinearLayout orderSuccessLayout;
    @BindView(R.id.novice_order_form)
    TextView noviceOrderForm;
    @BindView(R.id.order_form)
    TextView orderForm;
    @BindView(R.id.continue_order)
    TextView continueOrder;
    @BindView(R.id.order_success_coupon_layout)
    ConstraintLayout orderSuccessCouponLayout;

    @BindView(R.id.order_success_cash_layout)
    ConstraintLayout orderSuccessCashLayout;

    @BindView(R.id.order_success_coupon_content)
    TextView couponContent;

    @BindView(R.id.order_success_new_coupon_layout)
    ConstraintLayout orderSuccessNewCouponLayout;

    @BindView(R.id.new_coupon_img)
    ImageView newCouponImg;
    @BindView(R.id.order_success_new_coupon_content)
    TextView newCouponContent;
    @BindView(R.id.user_layout)
    ConstraintLayout userLayout;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.total_integral_tv)
    TextView totalIntegralTv;
    @BindView(R.id.mall_tv)
    TextView mallTv;
    @BindView(R.id.current_exp_bg)
    View currentExpBg;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;

    @BindView(R.id.total_experience_tv)
    TextView totalExperienceTv;
    @BindView(R.id.experience_tv)
    TextView experienceTv;
    @BindView(R.id.integral_tv)
    TextView integralTv;

    @BindView(R.id.extra_integral_tv)
    TextView extraIntegralTv;
    @BindView(R.id.integral_level_rule_tv)
    TextView integralLevelRuleTv;
    @BindView(R.id.follow_integral_layout)
    ConstraintLayout followIntegralLayout;

    /**
     * Null when the intent carries no extra; initData then leaves every panel in its layout state.
     */
    private OrderSuccessInfo orderSuccessInfo;
    /**
     * Set only by showCashContent. finish cancels it so no update callbacks run after the screen
     * closes.
     */
    private ValueAnimator expAnimator;

    private void loadOrderSuccessInfo(Intent intent) {
        orderSuccessInfo = intent.getParcelableExtra(KEY_ORDER_SUCCESS_INFO);
    }

    @Override
    public void finish() {
        if (expAnimator != null) {
            expAnimator.cancel();
            expAnimator = null;
        }
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without info nothing changes. showCashContent relies on this check, because it reads
        // orderSuccessInfo without testing it.
        if (orderSuccessInfo == null) {
            return;
        }
        // Follow-trade orders reveal the extra-points row; for example, a follow rebate of 5 shows
        // "+5".
        if (orderSuccessInfo.isFollowTrade()) {
            followIntegralLayout.setVisibility(View.VISIBLE);
            extraIntegralTv.setText("+" + orderSuccessInfo.getFollowRetPoint());
        } else {
            followIntegralLayout.setVisibility(View.GONE);
        }

        // Panel choice: no coupon used gives the cash panel. A NEW_REGISTER coupon gives the
        // new-coupon panel, with the order buttons and the background removed. Any other coupon
        // type gives the coloured coupon text.
        if (!orderSuccessInfo.isUseCoupon()) {
            showCashContent();
        } else if ("NEW_REGISTER".equals(orderSuccessInfo.getCouponType())) {
            orderSuccessNewCouponLayout.setVisibility(View.VISIBLE);
            orderSuccessCouponLayout.setVisibility(View.GONE);
            noviceOrderForm.setVisibility(View.GONE);
            orderForm.setVisibility(View.GONE);
            continueOrder.setVisibility(View.GONE);
            orderSuccessLayout.setBackground(null);
        } else {
            orderSuccessCouponLayout.setVisibility(View.VISIBLE);
            orderSuccessNewCouponLayout.setVisibility(View.GONE);
            // Colours couponContent's current text by fixed offsets: characters 0–3 in title
            // colour, 4–12 in main colour, and 13 up to the second-last in title colour, with the
            // last character unchanged. The text needs at least 13 characters or setSpan throws.
            // With 20 characters, the third span covers 13–18.
            SpannableString spannableString = new SpannableString(couponContent.getText());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                            .title_color)),
                    0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                            .color_main)),
                    4, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                            .title_color)),
                    13, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponContent.setText(spannableString);
            orderSuccessLayout.setBackground(getResources().getDrawable(R.drawable
                    .shape_level_bg_white));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        loadOrderSuccessInfo(getIntent());
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // NEW_REGISTER coupons get 80% of the screen width and everything else gets 90%. On a 1080
        // px screen that is 864 or 972 px, and the height wraps the content.
        if (orderSuccessInfo != null && "NEW_REGISTER".equals(orderSuccessInfo.getCouponType())) {
            attributes.width = (int) (ScreenMetrics.screenWidth * 0.8F);
        } else {
            attributes.width = (int) (ScreenMetrics.screenWidth * 0.9F);
        }
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.novice_order_form, R.id.order_form, R.id.continue_order, R.id.look_order_tv,
            R.id.new_coupon_img, R.id.mall_tv, R.id.follow_integral_layout, R.id.integral_level_rule_tv})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_form:
            case R.id.novice_order_form:
            case R.id.look_order_tv:
                // These three buttons close the popup, open MainActivity on the transaction tab
                // and post a sticky TabSwitchEvent(0). EventBus keeps a sticky event for
                // subscribers that register later.
                finish();
                MainActivity.startWithTab("tab_transaction");
                EventBus.getDefault().postSticky(new TabSwitchEvent(0));
                break;
            case R.id.continue_order:
                // Only closes the popup.
                finish();
                break;
            case R.id.new_coupon_img:
                // Opens recharge without closing this popup.
                RechargeActivity.navigate();
                break;
            case R.id.mall_tv:
            case R.id.follow_integral_layout:
                // Both open the coupon mall web page. The rule link below opens the experience
                // centre page instead.
                BrowserActivity.openBrowser(ServerConfig.WebPaths.couponMallPage, null, true);
                break;

            case R.id.integral_level_rule_tv:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.expCenterPage, null, true);
                break;
        }
    }

    private void updateExpBarWidth(ViewGroup.LayoutParams layoutParams,
                                   ValueAnimator animation) {
        // The animated float is truncated to whole pixels for the bar width.
        layoutParams.width = ((Float) animation.getAnimatedValue()).intValue();
        currentExpBg.setLayoutParams(layoutParams);
    }

    private void showCashContent() {
        orderSuccessCashLayout.setVisibility(View.VISIBLE);
        orderSuccessNewCouponLayout.setVisibility(View.GONE);
        User user = UserManager.getInstance().getUser();
        UserExperienceInfo experienceInfo = UserManager.getInstance().getExperienceInfo();
        if (user != null) {
            ImageLoader.with(this)
                    .load(user.getProfilePhoto())
                    .placeholder(R.drawable.default_user)
                    .circleCrop()
                    .into(avatarIv);
        }
        // Total experience after this order; for example, 300 before plus 100 added gives 400.
        int exp = orderSuccessInfo.getPreExper() + orderSuccessInfo.getAddExper();
        // The target width is the share of next-level experience scaled to 90% of the screen
        // width, the same fraction onCreate uses for windows that are not NEW_REGISTER. For
        // example, 400 of 1000 on a 1080 px screen gives 388 px, reached from 0 over 2 seconds.
        expAnimator = ValueAnimator.ofFloat(
                0, (int) ((double) exp / orderSuccessInfo.getNextLevelExper()
                        * (ScreenMetrics.screenWidth * 0.9f)));
        ViewGroup.LayoutParams layoutParams = currentExpBg.getLayoutParams();
        // The layout params object is fetched once and reused for every animation frame.
        expAnimator.addUpdateListener(ani -> updateExpBarWidth(layoutParams, ani));
        expAnimator.setDuration(2000);
        expAnimator.start();
        // Level and point total appear only when experience info is cached; otherwise those views
        // keep their layout text.
        if (experienceInfo != null) {
            levelTv.setText(getString(R.string.order_level, experienceInfo.getLevel()));
            int integral;
            // The point total adds this order's points, plus the follow rebate for follow trades;
            // for example, 120 + 10 + 5 = 135. Only the stored point value is cast to int before
            // adding.
            if (orderSuccessInfo.isFollowTrade()) {
                integral = (int) experienceInfo.getPoint() + orderSuccessInfo.getAddPoint() +
                        orderSuccessInfo.getFollowRetPoint();
            } else {
                integral = (int) experienceInfo.getPoint() + orderSuccessInfo.getAddPoint();
            }
            totalIntegralTv.setText(getString(R.string.order_success_integral, integral));
        }
        // Total experience and the added amounts are shown whether or not experience info is
        // cached.
        totalExperienceTv.setText(getString(R.string.order_success_experience, exp));
        experienceTv.setText("+"+orderSuccessInfo.getAddExper());
        integralTv.setText("+"+orderSuccessInfo.getAddPoint());
    }

    public static void launch(Context context, OrderSuccessInfo orderSuccessInfo) {
        Intent intent = new Intent(context, OrderSuccessDialog.class);
        // NEW_TASK allows starting from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_ORDER_SUCCESS_INFO, orderSuccessInfo);
        context.startActivity(intent);
    }
}
