/*
 * Shows a centred pop-up activity with a profit line, two reward offers and an action button,
 * whose texts and visibility depend on isLaxinChannel() and the user's first-pay flag. onCreate
 * reads the intent extras and picks the theme before the window is built. initView fills the offer
 * texts, with first-pay users getting fixed texts in place of the config amounts, and initData
 * fills the profit from popTypeInfo. In one branch a one-hour, per-second countdown runs until the
 * activity is destroyed. Both buttons leave through finish(), which reports couponType to
 * PopTypeManager and turns off the exit animation.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.PopTypeInfo;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.InviteStatusUtils;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.common.rx.RxThreads;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NewCouponGainDialog extends BaseActivity {

  /**
   * Extra keys shared by start() and readIntentExtras(); if one side changes without the other,
   * popTypeInfo or couponType arrives null.
   */
  private static final String GAIN_KEY = "key_coupon_gain";
  private static final String COUPON_TYPE_KEY = "key_coupon_type";

  @BindView(R.id.close_iv)
  ImageView closeIv;
  @BindView(R.id.count_down_tv)
  TextView countDownTv;
  @BindView(R.id.coupon_order_desc)
  TextView couponOrderDesc;
  @BindView(R.id.coupon_order_desc_two)
  TextView couponOrderDescTwo;
  @BindView(R.id.coupon_order_one_desc)
  TextView couponOrderOneDesc;
  @BindView(R.id.coupon_order_one_desc_two)
  TextView couponOrderOneDescTwo;
  /**
   * Null when the launching intent carried no PopTypeInfo; initData then leaves the profit text as
   * laid out.
   */
  @Nullable
  private PopTypeInfo popTypeInfo;
  private String couponType;
  /**
   * Receives couponType in finish(), once per close.
   */
  @Inject
  PopTypeManager couponPresenter;
  /**
   * Holds the running countdown subscription; startCountDown checks it to avoid a second timer and
   * onDestroy disposes it.
   */
  private Disposable timerDisposable;
  @BindView(R.id.now_recharge_tv)
  TextView nowRechargeTv;
  @BindView(R.id.point_iv)
  ImageView pointIv;
  @BindView(R.id.profit_tv)
  TextView profitTv;
  @BindView(R.id.recharge_iv)
  ImageView rechargeIv;
  @BindView(R.id.recharge_monkey_one_tag_tv)
  TextView rechargeMonkeyOneTagTv;
  @BindView(R.id.recharge_monkey_one_tv)
  TextView rechargeMonkeyOneTv;
  @BindView(R.id.recharge_monkey_tag_tv)
  TextView rechargeMonkeyTagTv;
  @BindView(R.id.recharge_monkey_tv)
  TextView rechargeMonkeyTv;
  @BindView(R.id.tips_tv)
  TextView tipsTv;

  /**
   * Fills the first-recharge offer from the app config. The pay and gift amounts come from the
   * first award and the shown amount from the third register coupon, and a missing bean or blank
   * value shows as "--". For example pay "100" and gift "20" give 首充100送20元福利, while a null config
   * gives 首充--送--元福利.
   */
  private void refreshRechargeAwards() {
    ThreeRechargeAwardsBean rechargeAwards = AppConfigManager.getInstance().getRechargeAwards();
    ThreeRechargeAwardsBean.AwardBean first =
        rechargeAwards == null ? null : rechargeAwards.getFirstAward();
    String pay = textOrDefault(first == null ? null : first.getPay());
    String gift = textOrDefault(first == null ? null : first.getGift());
    rechargeMonkeyTv.setText(gift);
    couponOrderDesc.setText("首充" + pay + "送" + gift + "元福利");
    ThreeNewRegisterCouponBean registerCoupons =
        AppConfigManager.getInstance().getRegisterCoupons();
    ThreeNewRegisterCouponBean.CouponInfo couponInfo =
        registerCoupons == null ? null : registerCoupons.getThirdCoupon();
    String amount = couponInfo == null ? null : couponInfo.getShowAmount();
    rechargeMonkeyOneTv.setText(textOrDefault(amount));
  }

  /**
   * Null and the empty string both map to the "--" placeholder; whitespace-only text is kept as it
   * is.
   */
  private String textOrDefault(@Nullable String text) {
    return text == null || text.length() == 0 ? "--" : text;
  }

  private void readIntentExtras(Intent intent) {
    popTypeInfo = intent.getParcelableExtra(GAIN_KEY);
    couponType = intent.getStringExtra(COUPON_TYPE_KEY);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_new_coupon_gain;
  }

  /**
   * Tick n (0 to 3599) shows 3600000 − n·1000 ms remaining, so the first tick shows a full hour
   * and the last, 3599 s later, shows 1000 ms; the text layout is left to TimeUtils.formatClock
   * and the coupon_stop_time string.
   */
  private void updateCountDown(Long aLong) throws Exception {
    // Emit values: 0, 1, ... and convert them to text
    countDownTv.setText(
        getString(R.string.coupon_stop_time,
            TimeUtils.formatClock(3600_000L - aLong.longValue() * 1000)));
  }

  /**
   * Returns early while a timer is live, so repeated calls do not stack subscriptions.
   * intervalRange emits 3600 values, the first at once and then one per second, and each is moved
   * to the main thread before it touches the view; errors are only printed.
   */
  private void startCountDown() {
    if (timerDisposable != null && !timerDisposable.isDisposed()) return;

    timerDisposable =
        Observable.intervalRange(0, 3600, 0, 1, TimeUnit.SECONDS).compose(
            RxThreads.toMainThread()).subscribe(aLong -> updateCountDown(aLong),
            e -> e.printStackTrace());
  }

  /**
   * The channel branch sets the close icon, countdown and button label, and the countdown starts
   * only for channel users without first pay. The first-pay block then replaces texts written by
   * refreshRechargeAwards, so that call has to run first or its values would overwrite these.
   */
  private void updateViewState() {
    refreshRechargeAwards();
    if (InviteStatusUtils.isLaxinChannel()) {
      closeIv.setVisibility(View.VISIBLE);
      boolean isFistPay = UserManager.getInstance().getUser().isFirstPay();
      if (isFistPay) {
        countDownTv.setVisibility(View.GONE);
        nowRechargeTv.setText("免费赚积分");
      } else {
        countDownTv.setVisibility(View.VISIBLE);
        nowRechargeTv.setText("首充福利领取");
        startCountDown();
      }
    } else {
      closeIv.setVisibility(View.GONE);
      countDownTv.setVisibility(View.GONE);
      nowRechargeTv.setText("继续充值赚钱");
    }

    // First-pay users see images instead of both amount pairs, plus fixed point-earning texts.
    if (UserManager.getInstance().getUser().isFirstPay()) {

      tipsTv.setText("赚更多福利");
      rechargeMonkeyTv.setVisibility(View.GONE);
      rechargeMonkeyTagTv.setVisibility(View.GONE);
      rechargeIv.setVisibility(View.VISIBLE);
      couponOrderDesc.setText("充值送积分");
      couponOrderDescTwo.setText("按照充值额度返现1%");

      rechargeMonkeyOneTv.setVisibility(View.GONE);
      rechargeMonkeyOneTagTv.setVisibility(View.GONE);
      pointIv.setVisibility(View.VISIBLE);
      couponOrderOneDesc.setText("福利任务赚积分");
      couponOrderOneDescTwo.setText("每日每周任务等你完成");

    }
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an activity, such as
   * the application.
   */
  public static void start(Context context, PopTypeInfo popTypeInfo, String couponType) {
    Intent intent = new Intent(context, NewCouponGainDialog.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(GAIN_KEY, popTypeInfo);
    intent.putExtra(COUPON_TYPE_KEY, couponType);
    context.startActivity(intent);
  }

  @Override
  protected void initView() {
    updateViewState();
  }

  /**
   * Both buttons close the dialog; the action button first opens the task center page for
   * first-pay users and the recharge screen for everyone else.
   */
  @OnClick({ R.id.now_recharge_tv, R.id.close_iv })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.close_iv:
        finish();
        break;
      case R.id.now_recharge_tv:
        if (UserManager.getInstance().getUser().isFirstPay()) {
          Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage);
        } else {
          RechargeActivity.navigate();
        }
        finish();
        break;
    }
  }

  /**
   * super.finish() runs before the report, and overridePendingTransition(0, 0) after it removes
   * the closing animation.
   */
  @Override
  public void finish() {
    super.finish();
    couponPresenter.submitPopType(couponType);
    overridePendingTransition(0, 0);
  }

  /**
   * The gain is shown only when both popTypeInfo and its value exist; stripTrailingZeros with
   * toPlainString turns 12.50 into 12.5 and 100.00 into 100 rather than 1E+2.
   */
  @Override
  protected void initData() {
    if (popTypeInfo != null) {
      BigDecimal gainAndLoss = popTypeInfo.getCloseGainAndLoss();
      if (gainAndLoss != null) {
        profitTv.setText("收益+" + gainAndLoss.stripTrailingZeros().toPlainString() + "元");
      }
    }
  }

  /**
   * When isLaxinChannel() is true, back does nothing, and the close icon made visible for that
   * channel and the action button remain as exits.
   */
  @Override
  public void onBackPressed() {
    if (InviteStatusUtils.isLaxinChannel()) {
      return;
    }
    super.onBackPressed();
  }

  /**
   * Extras are read and the theme set before super.onCreate, because Android applies a theme only
   * if it is set before the window content is created. The window is then at most 310 dp wide,
   * e.g. 930 px on a 1080 px screen at density 3, with wrap-content height.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    readIntentExtras(getIntent());
    if (InviteStatusUtils.isLaxinChannel()) {
      setTheme(R.style.DialogTheme_center_out);
    } else {
      setTheme(R.style.DialogTheme_center);
    }
    super.onCreate(savedInstanceState);

    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.width = Math.min(ScreenMetrics.screenWidth, DensityUtils.dpToPx(310));
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(lp);
  }

  /**
   * Disposing here stops ticks from writing to countDownTv after the activity is destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
      timerDisposable = null;
    }
  }

  /**
   * Only the stored extras change: a later finish() reports the new couponType, but views already
   * filled are not redrawn.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    readIntentExtras(intent);
  }
}
