/*
 * Shows one followable order as a card. bindOrder takes a FollowOrderInfo, looks up its sku and
 * contract from the session managers, and fills the header, the sku strip, a two-column grid of
 * six key/value cells and the row of follower avatars. While attached to a window, the view
 * listens on the default EventBus for PriceInfoHolder events. For the order's own commodity it
 * rewrites the latest-price and profit cells in place. updatePrice writes into cells that
 * bindOrder lays out, so prices only land after a bind, and taps on the header, product name and
 * follow button go through onViewClicked.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderUserInfoView;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;

import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.glide.BorderTransformation;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowOrderView extends ConstraintLayout {
  @BindView(R.id.user_info_view)
  FollowOrderUserInfoView   userInfoView;
  @BindView(R.id.product_name_tv)
  TextView                  productNameTv;
  @BindView(R.id.time_tv)
  TextView                  timeTv;
  @BindView(R.id.side_tv)
  TextView                  sideTv;
  @BindView(R.id.sku_info_layout)
  View                      skuInfoLayout;
  @BindView(R.id.sku_name_tv)
  TextView                  skuNameTv;
  @BindView(R.id.sku_price_tv)
  TextView                  skuPriceTv;
  @BindView(R.id.sku_vip_tag)
  TextView                  skuVipTag;
  @BindView(R.id.info_rv)
  RecyclerView              infoRv;
  @BindView(R.id.follow_user_layout)
  View                      followUserLayout;
  @BindView(R.id.follow_user_pile_layout)
  PileLayout                followUserPileLayout;
  @BindView(R.id.follow_user_tv)
  TextView                  followUserTv;

  /**
   * Backing list handed to the info adapter and rebuilt by bindOrder with six entries in fixed
   * order; updatePrice writes into index 1 (盈亏) and index 5 (最新价), so the order of the adds in
   * bindOrder must stay in step with those indices.
   */
  private List<KeyValue>    infoItems = new ArrayList<>();
  private KeyValueAdapter   infoAdapter;
  private FollowClickListener onActionListener;
  /**
   * Defaults to true; bindOrder only binds the user header while this is set, so
   * setShowUserInfo(false) must come before bindOrder to skip that work.
   */
  private boolean showUserInfo = true;

  /**
   * Null until the first bindOrder; price events and clicks are ignored while it is null.
   */
  private FollowOrderInfo   orderInfo;
  /**
   * This and contractInfo stay null when the managers have no entry for the order's ids; each use
   * below then falls back to null text or skips the work.
   */
  private @androidx.annotation.Nullable SkuInfo skuInfo;
  private @androidx.annotation.Nullable ContractInfo contractInfo;

  public FollowOrderView(Context context) {
    this(context, null);
  }

  public FollowOrderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FollowOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * 更新跟单用户信息
   *
   * @param followUsers 跟单用户列表
   * @param followCount 跟单总数量
   * @param pointBack 返点
   */
  private void updateFollowUsers(List<User> followUsers, int followCount, int pointBack) {
    // A null or empty list hides the whole follower row and leaves the old avatars in the pile
    // untouched.
    if (followUsers == null || followUsers.isEmpty()) {
      followUserLayout.setVisibility(GONE);
      return;
    }
    // Cleared first so that rebinding the view with another order does not stack avatars from the
    // previous one.
    followUserPileLayout.removeAllViews();
    // One 24dp avatar per user in the list, which need not match followCount; each is drawn with a
    // white border of width 4f.
    for (User user : followUsers) {
      ImageView avatarIv = new ImageView(getContext());
      avatarIv.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dp2px(24f), DensityUtils.dp2px(24f)));
      ImageLoader.with(this)
          .load(user.getProfilePhoto())
          .placeholder(R.drawable.circle_placeholder)
          .transform(new BorderTransformation(4f, Color.WHITE))
          .into(avatarIv);
      followUserPileLayout.addView(avatarIv);
    }
    // followCount above 3 picks the longer string variant, and both variants get followCount and
    // pointBack as format arguments; e.g. 5 picks follow_order_user_str_more and 3 picks
    // follow_order_user_str.
    followUserTv.setText(getResources().getString(followCount > 3 ?
        R.string.follow_order_user_str_more : R.string.follow_order_user_str, followCount, pointBack));
    followUserLayout.setVisibility(VISIBLE);
  }

  /**
   * 更新最新价及盈亏
   *
   * @param priceInfo 价格信息
   */
  private void updatePrice(@Nullable IPriceInfo priceInfo) {
    // bindOrder may not have run yet, and PriceManager may have no cached price, so both cases
    // return without touching the cells.
    if (priceInfo == null || orderInfo == null) {
      return;
    }
    // Index 5 is the 最新价 cell added last in bindOrder; notifying just that position redraws one
    // cell instead of the whole grid.
    infoItems.get(5).setValue(priceInfo.getLatestPriceDisplay());
    infoAdapter.notifyItemChanged(5);
    // 更新盈亏
    if (skuInfo != null) {
      // Profit is the direction-aware difference between open and latest price, scaled by lot
      // count and sku weight; both steps are done in FundsFormatter.
      BigDecimal priceChange = FundsFormatter.calculateDirectionalDiff(orderInfo.getOpenDirector(),
          orderInfo.getOpenPrice(), priceInfo.getLatestPrice());
      BigDecimal profit = FundsFormatter.calculateProfit(priceChange, orderInfo.getNum(), skuInfo.getWeight());
      infoItems.get(1).setValue(FundsFormatter.buildColoredChange(getContext(), profit));
      infoAdapter.notifyItemChanged(1);
    }
  }

  /**
   * Called once from the constructor. It inflates the layout, binds the fields and sets a
   * two-column grid, so the six cells form three rows: 数量|盈亏, 止损点|下单价, 止盈点|最新价.
   */
  private void initView() {
    inflate(getContext(), R.layout.view_follow_order, this);
    ButterKnife.bind(this);
    setBackgroundColor(Color.WHITE);
    infoRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
    infoRv.addItemDecoration(new DividerBuilder(getContext())
        .color(Color.TRANSPARENT)
        .size(DensityUtils.dp2px(4f)).build());
    // With no item animator, the notifyItemChanged calls made on each price tick update cells
    // without running a change animation.
    infoRv.setItemAnimator(null);
    infoAdapter = new KeyValueAdapter(getContext(), infoItems, R.layout.item_trade_record_info);
    infoRv.setAdapter(infoAdapter);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration is tied to window attachment and paired with the unregister below, so a
    // detached view stops receiving price events.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread because it writes to views. Events for other commodities are
   * dropped by comparing the order's commodity id with the price's contract code.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPriceChange(PriceInfoHolder priceInfoHolder) {
    if (orderInfo == null || priceInfoHolder == null) {
      return;
    }
    if (!orderInfo.getCommodityId().equals(priceInfoHolder.getPriceInfo().getContractCode())) {
      return;
    }
    updatePrice(priceInfoHolder.getPriceInfo());
  }

  @OnClick({R.id.user_info_view, R.id.product_name_tv, R.id.follow_btn})
  public void onViewClicked(View view) {
    // All three targets need the bound order, so clicks before bindOrder do nothing.
    if (orderInfo == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.user_info_view:
        MasterHomeActivity.start(orderInfo.getUserId());
        break;
      case R.id.product_name_tv:
        // Opens the main screen on the quotation tab for this order's commodity.
        MainActivity.startWithContract("tab_quotation", orderInfo.getCommodityId());
        break;
      case R.id.follow_btn:
        // The follow action is delegated; with no listener set the tap is ignored.
        if (onActionListener != null) {
          onActionListener.onFollowClick(orderInfo);
        }
        break;
      default:
        break;
    }
  }

  public void setOnActionListener(FollowClickListener listener) {
    this.onActionListener = listener;
  }

  /**
   * Only toggles visibility; switching back to true shows whatever the header last bound until the
   * next bindOrder.
   */
  public void setShowUserInfo(boolean showUserInfo) {
    this.showUserInfo = showUserInfo;
    userInfoView.setVisibility(showUserInfo ? VISIBLE : GONE);
  }

  /**
   * Expects a non-null order, since its getters are called straight away. Every part of the card
   * is rebuilt, so calling it again with another order replaces all earlier content.
   */
  public void bindOrder(FollowOrderInfo orderInfo) {
    this.orderInfo = orderInfo;
    skuInfo = SkuManager.getInstance().getSku(orderInfo.getSkuId());
    contractInfo = ContractManager.getInstance().getContract(orderInfo.getCommodityId());
    if (showUserInfo) {
      userInfoView.bindInfo(orderInfo);
    }
    // 更新标题
    productNameTv.setText(contractInfo != null ? contractInfo.getContractName() : null);
    timeTv.setText(DateFormat.format("MM/dd HH:mm:ss", orderInfo.getOpenDate()));
    sideTv.setText(FundsFormatter.buildBuyDirectionSpan(getContext(), orderInfo.getOpenDirector()));
    // The drawable level of the side label's background is set from the open direction's index,
    // selecting its look per side.
    sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(orderInfo.getOpenDirector()));
    // 更新商品
    skuNameTv.setText(skuInfo != null ? skuInfo.getName() : null);
    // stripTrailingZeros then toPlainString turns 8.00 into "8" and 100.0 into "100" rather than
    // "1E+2".
    skuPriceTv.setText(skuInfo != null ? skuInfo.getPrePay().stripTrailingZeros().toPlainString() : null);
    skuVipTag.setVisibility(skuInfo != null && skuInfo.isVip() ? VISIBLE : GONE);
    // Level 1 marks a VIP sku and 0 a regular one, matching the tag visibility on the line above.
    skuInfoLayout.getBackground().setLevel(skuInfo != null && skuInfo.isVip() ? 1 : 0);
    // 更新数据
    infoItems.clear();
    infoItems.add(new KeyValue("数　量", getResources().getString(R.string.order_lots_value, orderInfo.getNum())));
    infoItems.add(new KeyValue("盈　亏", ""));
    // Stop-loss and take-profit cells are formatted from the stop price, the open price and the
    // contract's minimum price unit, so both stay null when the contract is unknown.
    infoItems.add(new KeyValue("止损点", contractInfo == null ? null :
        FundsFormatter.formatDistancePoints(getContext(), orderInfo.getSlPrice(), orderInfo.getOpenPrice(), contractInfo.getMinPriceUnit())));
    // With a contract, the open price is cut (RoundingMode.DOWN, not rounded) to the quote's
    // decimal places, e.g. 3512.678 with 2 places shows 3512.67; without one the full value is
    // shown.
    infoItems.add(new KeyValue("下单价", contractInfo == null ? orderInfo.getOpenPrice().toPlainString() :
        orderInfo.getOpenPrice().setScale(contractInfo.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString()));
    infoItems.add(new KeyValue("止盈点", contractInfo == null ? null :
        FundsFormatter.formatDistancePoints(getContext(), orderInfo.getTpPrice(), orderInfo.getOpenPrice(), contractInfo.getMinPriceUnit())));
    infoItems.add(new KeyValue("最新价", ""));
    infoAdapter.notifyDataSetChanged();
    // Seeds the price and profit cells from the last cached price so they are not blank until the
    // next event arrives.
    updatePrice(PriceManager.getInstance().getPrice(orderInfo.getCommodityId()));
    // 跟单用户
    updateFollowUsers(orderInfo.getFollowList(), orderInfo.getFollowCount(), orderInfo.getPointBack());
  }

  /**
   * Receives the bound order when the follow button is tapped.
   */
  public interface FollowClickListener {
    void onFollowClick(FollowOrderInfo orderInfo);
  }
}
