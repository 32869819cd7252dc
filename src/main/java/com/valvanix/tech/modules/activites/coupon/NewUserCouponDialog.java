/*
 * Shows, as a dialog, either an invitation for a visitor to claim new-user coupons or a one-order
 * screen for a coupon passed in the launching intent. refreshContent chooses by whether that
 * coupon is null, inflating each ViewStub once and wrapping it in CouponGetViewHolder, which sends
 * the visitor to login, or NewCouponUseViewHolder, which shows price, contract and market state,
 * lets the user pick rise or fall, and submits the order through the injected CouponPresenter.
 * EventBus events refresh prices, market state and coupon totals, or close the screen. Back is
 * ignored until a successful order sets a stored flag.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.events.CouponUpdateEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.MarketStatusChangeEvent;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.home.HomeFragment;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderInfo;
import com.valvanix.tech.modules.trade.coupon.CouponUseHandler;
import com.valvanix.tech.modules.trade.dialog.OrderSuccessDialog;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.common.display.ScreenMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserCouponDialog extends BaseActivity
    implements OrderContract.OrderView, OrderContract.OrderListener, CouponContract.View2 {

  /**
   * Extra key under which start stores the coupon and loadCouponFromIntent reads it back.
   */
  private static final String couponExtraKey = "key_coupon";

  private CouponGetViewHolder couponGetHolder;
  /**
   * Created in onCreate; proceedOrder relies on it being set.
   */
  private CouponUseHandler couponChecker;

  /**
   * Each view stays null until refreshContent first needs it; non-null means its stub has already
   * been inflated and must not be inflated again.
   */
  private View couponUseView;
  private View couponGetView;
  private NewCouponUseViewHolder couponUseHolder;

  @BindView(R.id.coupon_get_view_stub)
  ViewStub couponGetViewStub;

  @BindView(R.id.new_coupon_use_view_stub)
  ViewStub couponUseViewStub;

  @BindView(R.id.close_btn)
  ImageView closeBtn;

  /**
   * Receives the order results forwarded by onOrderResult.
   */
  @Inject OrderPresenterImpl couponPresenter;

  /**
   * Coupon from the latest intent; null selects the coupon-get view, non-null the coupon-use view,
   * and several event handlers return early on null.
   */
  @Nullable private CouponInfo coupon;

  /**
   * Static so setHomeFragment can run before this activity exists; finish notifies it and
   * onDestroy clears it.
   */
  private static HomeFragment homeFragment;

  /**
   * Loads the follow rates that arrive in showFollowRates and creates the coupon order from
   * NewCouponUseViewHolder.
   */
  @Inject CouponPresenter orderPresenter;

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_new_user_coupon;
  }

  /**
   * Linear search by commodity id; returns the first match, or null when the list is null, empty
   * or has no match.
   */
  private FollowRateInfo findFollowRate(int id, List<FollowRateInfo> followRateInfoList) {
    if (followRateInfoList == null) {
      return null;
    }
    for (FollowRateInfo info : followRateInfoList) {
      if (info.commodityId == id) {
        return info;
      }
    }
    return null;
  }

  @Override
  public void showFollowRates(List<FollowRateInfo> followRates) {
    if (couponUseHolder != null && coupon != null) {
      // The coupon's commodity id is a string and must parse as an int to compare with
      // commodityId; for example "12" matches an entry whose commodityId is 12.
      FollowRateInfo info = findFollowRate(Integer.parseInt(coupon.getCommodityId()), followRates);
      // With no rate for this commodity the percentage texts keep whatever they showed before.
      if (info == null) {
        return;
      }
      couponUseHolder.riseUserTv.setText(info.upPercent + "%用户");
      couponUseHolder.fallUserTv.setText(info.downPercent + "%用户");
    }
  }

  /**
   * Left empty: prices for this screen come from PriceManager in bindCoupon and from
   * onPriceChange.
   */
  @Override
  public void showCommodityPrices(List<? extends ContractPriceInfo> commodityPrices) {

  }

  /**
   * Holder for the coupon-use layout; it tracks whether the market is open and the take-profit and
   * stop-loss values derived from the coupon, and turns clicks into a side choice and an order.
   */
  class NewCouponUseViewHolder {
    @BindView(R.id.product_name_tv)
    TextView productNameTv;

    @BindView(R.id.product_price_tv)
    TextView productPriceTv;

    @BindView(R.id.fall_user_tv)
    TextView fallUserTv;

    @BindView(R.id.fall_tv)
    TextView fallTv;

    @BindView(R.id.rise_user_tv)
    TextView riseUserTv;

    @BindView(R.id.rise_tv)
    TextView riseTv;

    @BindView(R.id.chang_rate_tv)
    TextView changRateTv;

    @BindView(R.id.rise_select_iv)
    ImageView riseSelectIv;

    @BindView(R.id.fall_select_iv)
    ImageView fallSelectIv;

    @BindView(R.id.order_bg_iv)
    TextView orderBgIv;

    @BindView(R.id.rise_layout)
    ConstraintLayout riseLayout;

    @BindView(R.id.fall_layout)
    ConstraintLayout fallLayout;

    @BindView(R.id.new_coupon_name_tv)
    TextView newCouponNameTv;

    @BindView(R.id.tv_closed_state)
    TextView marketClosedTv;

    /**
     * Set from MarketStatusManager in bindCoupon and updated by onMarketStatusChangeEvent; while
     * false, selectSide returns at once and placeOrder just closes the screen.
     */
    boolean marketOpen;
    /**
     * Both stay null until bindCoupon finds a contract; createOrder then receives null limits.
     */
    BigDecimal takeProfitPrice;
    BigDecimal stopLossPrice;

    /**
     * The click handler reads the activity's coupon field at click time, so a coupon delivered
     * later through onNewIntent is the one ordered.
     */
    NewCouponUseViewHolder(
        View render,
        CouponPresenter orderPresenter,
        CouponInfo couponInfo) {
      ButterKnife.bind(this, render);
      orderBgIv.setOnClickListener(
          v -> {
            placeOrder(NewUserCouponDialog.this.coupon, orderPresenter, v);
          });
    }

    private void placeOrder(CouponInfo couponInfo, CouponPresenter orderPresenter, View v) {
      // With the market closed the button carries the closed-state label and a click only closes
      // the screen.
      if (!marketOpen) {
        finish();
        return;
      }
      String skuId = "";

      List<SkuInfo> skuInfoList = SkuManager.getInstance()
          .getSkusByWeightAndPrepay(couponInfo.getCommodityId(), couponInfo.getWeight(), couponInfo.getPrepay());

      // Keeps the last SKU whose weight and prepay equal the coupon's under compareTo, which
      // ignores scale (1.0 equals 1.00); with no match skuId stays empty and is still sent.
      for (SkuInfo skuInfo : skuInfoList) {
        if (skuInfo.getWeight().compareTo(couponInfo.getWeight()) == 0
            && skuInfo.getPrePay().compareTo(couponInfo.getPrepay()) == 0) {
          skuId = skuInfo.getSkuId();
        }
      }
      EventReporter.trackEventWithParam("新人券(使用)", "coupon_id", couponInfo.getCouponId().toString());

      // Orders quantity 1 on the chosen side: openDirector is 1 when the rise icon is selected and
      // 2 otherwise, with the truncated limits from bindCoupon and the coupon's id and face
      // amount.
      orderPresenter.createOrder(CreateOrderInfo
          .builder()
          .skuId(skuId)
          .openDirector(riseSelectIv.isSelected() ? 1 : 2)
          .quantity(1)
          .slPrice(stopLossPrice)
          .tpPrice(takeProfitPrice)
          .type(2)
          .couponId(couponInfo.getCouponId())
          .couponAmount(couponInfo.getFaceAmount())
          .build());
    }

    /**
     * Reads the commodity's latest price, contract and trading status from the session singletons,
     * fills the texts, derives the exit values, then applies the side state for the current market
     * status.
     */
    void bindCoupon(CouponInfo couponInfo, Context context) {
      IPriceInfo priceInfo =
          PriceManager.getInstance().getPrice(couponInfo.getCommodityId());
      ContractInfo contractInfo =
          ContractManager.getInstance().getContract(couponInfo.getCommodityId());
      marketOpen =
          MarketStatusManager.getInstance().isInTradeTime(couponInfo.getCommodityId());

      if (contractInfo != null) {
        productNameTv.setText(contractInfo.getContractName());
        // Limits are cut down to whole price units: a profit limit of 12.5 with a unit of 0.2
        // gives 62.5, truncated to 62, so takeProfitPrice becomes 12.4; a zero unit makes divide
        // throw ArithmeticException.
        int profitCount =
            couponInfo.getProfitLimit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
        int lossCount =
            couponInfo.getLossLimit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
        takeProfitPrice = contractInfo.getMinPriceUnit().multiply(BigDecimal.valueOf(profitCount));
        stopLossPrice = contractInfo.getMinPriceUnit().multiply(BigDecimal.valueOf(lossCount));
      }
      if (priceInfo != null) {
        productPriceTv.setText(priceInfo.getLatestPriceDisplay());

        // Trailing zeros are stripped first, so 1.50 shows as "+1.5%"; zero counts as rising and
        // gets the plus sign and rise color, while -0.30 shows "-0.3%" because the minus comes
        // from the number.
        BigDecimal rate = priceInfo.getChangeRate().stripTrailingZeros();
        changRateTv.setText((rate.signum() >= 0 ? "+" : "") + rate.toPlainString() + "%");
        changRateTv.setTextColor(
            ContextCompat.getColor(context,
                rate.signum() >= 0 ? R.color.color_FF5455 : R.color.color_06BF9B));
      }
      // The prepay amount is formatted without trailing zeros, e.g. 10.00 becomes "10", before
      // being placed in the coupon name.
      newCouponNameTv.setText(
          context.getResources().getString(
              R.string.new_user_coupon_name,
              couponInfo.getPrepay().stripTrailingZeros().toPlainString()));
      updateSideState(marketOpen);
    }

    /**
     * Open preselects rise and hides the closed notice; closed clears both sides, replaces the
     * user percentages with "--%" and shows the notice. marketOpen is not changed here, so callers
     * set it themselves.
     */
    void updateSideState(boolean open) {
      if (open) {
        riseSelectIv.setSelected(true);
        fallSelectIv.setSelected(false);
        orderBgIv.setText(R.string.new_coupon_order);

        riseLayout.setSelected(true);
        fallLayout.setSelected(false);
        riseTv.setSelected(true);
        fallTv.setSelected(false);
        riseUserTv.setSelected(true);
        fallUserTv.setSelected(false);

        marketClosedTv.setVisibility(View.GONE);
      } else {
        riseSelectIv.setSelected(false);
        fallSelectIv.setSelected(false);
        orderBgIv.setText(R.string.happy_acceptance);

        riseLayout.setSelected(false);
        fallLayout.setSelected(false);
        riseTv.setSelected(false);
        fallTv.setSelected(false);

        riseUserTv.setText("--%");
        fallUserTv.setText("--%");
        marketClosedTv.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Each side has two click targets, its panel and its icon, and both lead to the same choice.
     */
    @OnClick({R.id.rise_layout, R.id.rise_select_iv, R.id.fall_layout, R.id.fall_select_iv})
    public void onViewClicked(View view) {
      switch (view.getId()) {
        case R.id.rise_layout:
        case R.id.rise_select_iv:
          selectSide(true);
          break;
        case R.id.fall_layout:
        case R.id.fall_select_iv:
          selectSide(false);
          break;
        default:
      }
    }

    /**
     * Ignored while the market is closed, so the controls stay cleared; otherwise exactly one side
     * ends up selected, and placeOrder reads that from riseSelectIv.
     */
    void selectSide(boolean up) {
      if (!marketOpen) {
        return;
      }
      if (up) {
        riseSelectIv.setSelected(true);
        fallSelectIv.setSelected(false);

        riseLayout.setSelected(true);
        fallLayout.setSelected(false);
        riseTv.setSelected(true);
        fallTv.setSelected(false);
      } else {
        riseSelectIv.setSelected(false);
        fallSelectIv.setSelected(true);

        riseLayout.setSelected(false);
        fallLayout.setSelected(true);
        riseTv.setSelected(false);
        fallTv.setSelected(true);
      }
    }
  }

  /**
   * Holder for the layout shown when no coupon was passed: it shows the register-coupon total and
   * a quote for a fixed commodity id, and sends the visitor to login when they try to order.
   */
  class CouponGetViewHolder {
    @BindView(R.id.tv_register_coupon_total)
    TextView registerCouponTotalTv;

    @BindView(R.id.tv_product_name)
    TextView mProductNameTv;

    @BindView(R.id.tv_product_price)
    TextView mProductPriceTv;

    @BindView(R.id.tv_product_rate)
    TextView mProductRateTv;

    @BindView(R.id.tv_product_change)
    TextView mProductChangeTv;

    @BindView(R.id.csl_buy_rise)
    ConstraintLayout mBuyRiseCsl;

    @BindView(R.id.csl_buy_fall)
    ConstraintLayout mBuyFallCsl;

    @BindView(R.id.tv_buy_rise)
    TextView mBuyRiseTv;

    @BindView(R.id.tv_buy_fall)
    TextView mBuyFallTv;

    @BindView(R.id.iv_rise_select)
    ImageView mRiseSelectIv;

    @BindView(R.id.iv_fall_select)
    ImageView mFallSelectIv;

    @BindView(R.id.tv_place_order)
    TextView mPlaceOrderTv;

    private ContractInfo contract;

    boolean marketOpen;

    CouponGetViewHolder(View view) {
      ButterKnife.bind(this, view);
      // The total is shown before the contract check, so it appears even when the early return
      // below skips the quote.
      showRegisterCoupon();

      IPriceInfo priceInfo = PriceManager.getInstance().getPrice("100200018");
      contract = ContractManager.getInstance().getContract("100200018");
      // Without a contract the name, quote and rise preselection are all skipped, and marketOpen
      // keeps its default of false.
      if (contract == null) {
        return;
      }
      marketOpen = MarketStatusManager.getInstance().isInTradeTime("100200018");

      mProductNameTv.setText("银商品");

      // Price, rate and change amount all take one color chosen by isRise.
      if (priceInfo != null) {
        mProductPriceTv.setText(priceInfo.getLatestPriceDisplay());
        mProductPriceTv.setTextColor(
            priceInfo.isRise() ?
                ContextCompat.getColor(getContext(), R.color.chart_rise) :
                ContextCompat.getColor(getContext(), R.color.chart_fall)
        );
        mProductRateTv.setText((priceInfo.isRise() ? "+" : "") +
            priceInfo.getChangeRate().stripTrailingZeros().toPlainString() + "%");
        mProductRateTv.setTextColor(
            priceInfo.isRise() ?
                ContextCompat.getColor(getContext(), R.color.chart_rise) :
                ContextCompat.getColor(getContext(), R.color.chart_fall));

        mProductChangeTv.setText(priceInfo.getChangeAmountDisplay());
        mProductChangeTv.setTextColor(
            priceInfo.isRise() ?
                ContextCompat.getColor(getContext(), R.color.chart_rise) :
                ContextCompat.getColor(getContext(), R.color.chart_fall));
      }
      // Rise starts selected, matching the rise-style background given to the order button.
      mBuyRiseCsl.setSelected(true);
      mBuyRiseTv.setSelected(true);
      mRiseSelectIv.setSelected(true);
      mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_rise_btn_bg));

      mBuyRiseCsl.setEnabled(true);
      mBuyFallCsl.setEnabled(true);
    }

    @OnClick({R.id.csl_buy_rise, R.id.csl_buy_fall, R.id.tv_place_order, R.id.iv_close})
    public void onViewClicked(View view) {
      switch (view.getId()) {
        case R.id.csl_buy_rise:
          selectRise();
          break;
        case R.id.csl_buy_fall:
          selectFall();
          break;
        case R.id.iv_close:
          UmengEventReporter.trackEvent(view.getContext(), "index_new_user_coupon_close_click");
          finish();
          break;
        // Ordering from this view needs a login: it opens login with a source tag, records the
        // click, then closes the dialog.
        case R.id.tv_place_order:
          LoginActivity.navigateToLogin("优惠券-下单");
          UmengEventReporter.trackEvent(view.getContext(), "index_new_user_coupon_click");

          finish();
          break;
        default:
          return;
      }
    }

    /**
     * A side choice only changes how the panels and button look and reports the side; nothing here
     * stores which side was picked.
     */
    private void selectFall() {
      mBuyFallCsl.setSelected(true);
      mBuyFallTv.setSelected(true);
      mFallSelectIv.setSelected(true);
      mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_fall_btn_bg));
      mBuyRiseCsl.setSelected(false);
      mBuyRiseTv.setSelected(false);
      mRiseSelectIv.setSelected(false);

      UmengEventReporter.trackEventWithParam(getContext(), "new_user_coupon_side_click", "side", "fall");
    }

    private void selectRise() {
      mBuyRiseCsl.setSelected(true);
      mBuyRiseTv.setSelected(true);
      mRiseSelectIv.setSelected(true);
      mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_rise_btn_bg));
      mBuyFallCsl.setSelected(false);
      mBuyFallTv.setSelected(false);
      mFallSelectIv.setSelected(false);

      UmengEventReporter.trackEventWithParam(getContext(), "new_user_coupon_side_click", "side", "rise");
    }

    /**
     * Shows 0 when AppConfigManager has no register coupons, and enlarges only the currency sign,
     * since the span covers index 0 to 1 at 25 dip: "¥0", "¥300".
     * onThreeNewRegisterCouponUpdateEvent calls it again to refresh the amount.
     */
    void showRegisterCoupon() {
      ThreeNewRegisterCouponBean couponBean =
          AppConfigManager.getInstance().getRegisterCoupons();

      String couponTotal = String.valueOf(couponBean == null ? 0 : couponBean.getTotalCoupon());

      SpannableString spannableString =
          new SpannableString("¥" + couponTotal);

      spannableString.setSpan(
          new AbsoluteSizeSpan(25, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      registerCouponTotalTv.setText(spannableString);
    }
  }

  /**
   * getParcelableExtra returns null when the extra is absent, which selects the coupon-get view.
   */
  private void loadCouponFromIntent(Intent intent) {
    coupon = intent.getParcelableExtra(couponExtraKey);
  }

  /**
   * A ViewStub can be inflated only once, so each view is inflated on first use and merely shown
   * afterwards, while the other view is hidden; the close button is hidden when the coupon-use
   * view is first created.
   */
  private void refreshContent() {
    if (coupon == null) {
      if (couponGetView == null) {
        couponGetView = couponGetViewStub.inflate();
        couponGetHolder = new CouponGetViewHolder(couponGetView);
      } else {
        couponGetView.setVisibility(View.VISIBLE);
      }
      if (couponUseView != null) {
        couponUseView.setVisibility(View.GONE);
      }
    } else {
      if (couponUseView == null) {
        couponUseView = couponUseViewStub.inflate();

        closeBtn.setVisibility(View.GONE);

        couponUseHolder = new NewCouponUseViewHolder(couponUseView, orderPresenter, coupon);
      } else {
        couponUseView.setVisibility(View.VISIBLE);
      }

      if (couponGetView != null) {
        couponGetView.setVisibility(View.GONE);
      }
      // Follow rates arrive in showFollowRates, which needs couponUseHolder, created above; the
      // coupon is rebound on every call so a new intent's coupon replaces the old one.
      orderPresenter.loadFollowRates();

      couponUseHolder.bindCoupon(coupon, getContext());
    }
  }

  public static void setHomeFragment(HomeFragment homeFragment) {
    NewUserCouponDialog.homeFragment = homeFragment;
  }

  /**
   * The coupon may be null, which opens the coupon-get view; FLAG_ACTIVITY_NEW_TASK lets a context
   * that is not an activity start it.
   */
  public static void start(Context context,
                           CouponInfo coupon) {
    Intent intent = new Intent(context, NewUserCouponDialog.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(couponExtraKey, coupon);
    context.startActivity(intent);
  }

  /**
   * Notifies the home fragment after finishing and removes the exit animation.
   */
  @Override
  public void finish() {
    super.finish();
    if (homeFragment != null) {
      homeFragment.onDismiss();
    }
    overridePendingTransition(0, 0);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    refreshContent();
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * result must be a CouponInfo; the dialog closes only when couponChecker.createOrder returns
   * true.
   */
  @Override
  public void proceedOrder(OrderContract.OrderType orderType, Object result) {
    CouponInfo coupon = (CouponInfo) result;
    if (couponChecker.createOrder(coupon)) {
      finish();
    }
  }

  /**
   * Sets the stored flag that unblocks back and skips the dialog theme in later onCreate calls,
   * then opens the success dialog with this activity as context and logs the trade id.
   */
  @Override
  public void showOrderSuccess(OrderSuccessInfo info) {
    finish();
    AdvertStatistics.putBoolean("new_user_coupon_compulsion_once", true);
    OrderSuccessDialog.launch(this, info);
    EventReporter.trackEventWithParam("下单", "trade_id", String.valueOf(info.getTradeId()));
  }

  @OnClick(R.id.close_btn)
  public void onCloseClick() {
    finish();
  }

  @Override
  public void onBackPressed() {
    // Back is blocked until the first coupon order has been placed.
    if (!AdvertStatistics.getBoolean("new_user_coupon_compulsion_once", false)) {
      return;
    }
    super.onBackPressed();
  }

  /**
   * The coupon is read and the theme chosen before super.onCreate, because a theme set later would
   * not reach the window; the theme is applied only while the flag is unset.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    loadCouponFromIntent(getIntent());
    if (!AdvertStatistics.getBoolean("new_user_coupon_compulsion_once", false)) {
      setTheme(R.style.DialogTheme_center_out);
    }

    super.onCreate(savedInstanceState);
    // Created after super.onCreate, before any order result can reach proceedOrder.
    couponChecker = new CouponUseHandler(this, this);

    // Paired with unregister in onDestroy; the subscriber methods below run on the main thread.
    EventBus.getDefault().register(this);

    WindowManager.LayoutParams params = getWindow().getAttributes();
    // Without a coupon the window is full width at the bottom; with one it is 80% of screen width
    // and centered, e.g. 864 pixels on a 1080-pixel screen; height always wraps content.
    if (coupon == null) {
      params.width = ScreenMetrics.screenWidth;
      params.gravity = Gravity.BOTTOM;
    } else {
      params.width = (int) (ScreenMetrics.screenWidth * 0.8f);
      params.gravity = Gravity.CENTER;
    }
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(params);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (homeFragment != null) {
      homeFragment = null;
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * A login change and a trade-visibility change both close the dialog.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
    finish();
  }

  /**
   * Reacts only to the coupon's own commodity, updating both the holder's flag and its controls so
   * click handling matches what is shown.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMarketStatusChangeEvent(
      MarketStatusChangeEvent event) {
    if (coupon == null) {
      return;
    }
    if (coupon.getCommodityId().equals(event.getCommodityId()) && couponUseHolder != null) {
      couponUseHolder.marketOpen = event.isInTradeTime();
      couponUseHolder.updateSideState(event.isInTradeTime());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTradeHideChangeEvent(TradeHideChangeEvent event) {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onThreeNewRegisterCouponUpdateEvent(CouponUpdateEvent event) {
    if (couponGetHolder != null) {
      couponGetHolder.showRegisterCoupon();
    }
  }

  /**
   * A new intent replaces the coupon and can switch between the two views without recreating the
   * activity.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    loadCouponFromIntent(intent);

    refreshContent();
  }

  @Override
  public void onOrderResult(String action, OrderContract.OrderType type, Object data) {
    couponPresenter.handleOrder(action, type, data);
  }

  /**
   * Updates only the price text, and only when the coupon's commodity id equals the price's
   * contract code; the change rate set in bindCoupon is not refreshed here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPriceChange(PriceInfoHolder priceInfoHolder) {
    if (coupon == null || couponUseHolder == null
        || priceInfoHolder == null
        || priceInfoHolder.getPriceInfo() == null) {
      return;
    }

    IPriceInfo priceInfo = priceInfoHolder.getPriceInfo();

    if (coupon.getCommodityId().equals(priceInfo.getContractCode())) {
      couponUseHolder.productPriceTv.setText(priceInfo.getLatestPriceDisplay());
    }
  }

  public interface DismissListener {
    void onDismiss();
  }
}
