/*
 * Runs the follow flow when a user taps follow on a listed trade, and later builds the order form
 * for it. onFollowClick stops for users who are not logged in and for attempts to follow one's own
 * trade, and may first show a stored rule notice. showRiskTips then shows the risk dialog unless
 * it has been turned off. Every path that continues ends in notifyFollow, which hands the
 * commodity and item to the OrderListener. openCreateOrder turns the same FollowOrderInfo into
 * create-order defaults and launches the order dialog.
 */
package com.valvanix.tech.follow.list;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.base.BaseCommonDialog;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.follow.FollowOrderRiskTipsDialog;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.views.FollowOrderView;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.ConfirmDialog;

public class FollowOrderClickHandler implements FollowOrderView.FollowClickListener {

  private Context context;
  private FragmentManager fragmentManager;
  private OrderContract.OrderListener listener;

  public FollowOrderClickHandler(Context context, FragmentManager fragmentManager, OrderContract.OrderListener listener) {
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.listener = listener;
  }

  @Override
  public void onFollowClick(final FollowOrderInfo item) {
    if (!UserManager.getInstance().isLoggedIn()) {
      // A user who is not logged in is sent to login with a source label; the follow is not
      // resumed here.
      LoginActivity.navigateToLogin("跟单-下单");
    } else if (item.getUserId().equals(UserManager.getInstance().getUser().getUserId())) {
      // Compared by userId with the current user; following one's own trade only shows a toast.
      ToastUtils.show(R.string.follow_order_follow_self_tips);
    } else {
      // When the stored flag is set, a notice with stored text, or the default, is shown. The
      // going button opens the rule page and ends the flow, while cancel continues to the risk
      // tips through onRiskConfirmed.
      if (AdvertStatistics.getBoolean("anti_addiction_popup", false)) {
        String tips = AdvertStatistics.getString("indulge_rule_popup", "您已触达商城履约制度等级");
        new ConfirmDialog.AlertDialogBuilder(context)
            .setMessage(tips)
            .setPositiveButton(R.string.going, ((dialog, which) -> {
              BrowserActivity.openBrowser(ServerConfig.WebPaths.antiAddictionPage, "", true);
              dialog.dismiss();
            }))
            .setNegativeButton(R.string.cancel, ((dialog, which) -> onRiskConfirmed(item, dialog, which)))
            .show();
      } else {
        showRiskTips(item);
      }
    }
  }

  private void onRiskConfirmed(FollowOrderInfo item, DialogInterface dialog, int which) {
    dialog.dismiss();
    showRiskTips(item);
  }

  // The risk tips keep showing until the user chooses "never notice"
  private void showRiskTips(FollowOrderInfo item) {
    String key = "follow_order_risk_tips_need_show";
    if (AdvertStatistics.getBoolean(key, true)) {
      FollowOrderRiskTipsDialog.show(fragmentManager, new BaseCommonDialog.ButtonClickListener() {
        @Override
        public void onPositiveClick() {
          notifyFollow(item);
          AdvertStatistics.putBoolean(key, false);
        }

        @Override
        public void onNegativeClick() {
          // Both buttons continue the follow; the dialog informs and never cancels it.
          notifyFollow(item);
        }
      });
    } else {
      notifyFollow(item);
    }
  }

  private void notifyFollow(FollowOrderInfo item) {
    // With no listener the follow goes nowhere.
    if (listener != null) {
      listener.onOrderResult(item.getCommodityId(), OrderContract.OrderType.FOLLOW_ORDER, item);
    }
  }

  public void openCreateOrder(FollowOrderInfo item) {
    if (item == null) {
      return;
    }

    // Pre-fills a follow-type order with the trade, commodity, SKU, side and lot count, and locks
    // the side. Stop-loss and take-profit become distances from the open price: with open 100.5, a
    // stop-loss of 98.0 gives 2.5 and a take-profit of 104.0 gives 3.5. A missing price stays
    // null.
    CreateOrderDefaultParams params = CreateOrderDefaultParams.builder()
        .option(CreateOrderDefaultParams.Option.FOLLOW_ORDER)
        .followTradeId(item.getTradeId())
        .commodityId(item.getCommodityId())
        .skuId(item.getSkuId())
        .side(item.getOpenDirector())
        .lots(item.getNum())
        .slPrice(item.getSlPrice() == null ? null
            : item.getSlPrice().subtract(item.getOpenPrice()).abs())
        .tpPrice(item.getTpPrice() == null ? null
            : item.getTpPrice().subtract(item.getOpenPrice()).abs())
        .sideEditable(false)
        .build();
    CreateOrderDialog.launch(context, params);
  }
}
