/*
 * Binds a TradeFragment's views to its fields and wires three click handlers, then undoes all of
 * it in unbind. The constructor looks up each view by id in the given root and throws if a
 * required view is missing or has the wrong type. The login button, order icon and close-banner
 * icon get debouncing listeners that call back into the fragment. The three clickable views are
 * kept in fields so unbind can detach their listeners, and unbind can succeed only once.
 */
package com.valvanix.tech.modules.main.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valvanix.tech.R;
import com.valvanix.tech.views.NewUserAccountCardView;

public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to refuse a second call.
   */
  private TradeFragment target;

  /**
   * These three fields exist only so unbind can remove the click listeners later.
   */
  private View loginBtnView;

  private View lookOrderIvView;

  private View closeBannerIvView;

  @UiThread
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View, so unlike the fields below no type check is made.
    target.stateVew = Utils.findRequiredView(source, R.id.state_view, "field 'stateVew'");
    target.userAccountCardView = Utils.findRequiredViewAsType(source, R.id.user_account_card_view, "field 'userAccountCardView'", NewUserAccountCardView.class);
    target.notLoginLayout = Utils.findRequiredViewAsType(source, R.id.not_login_layout, "field 'notLoginLayout'", ConstraintLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // One view backs both the loginBtn field and the click handler, so it is found once and then
    // cast, and a wrong type fails with the field's name in the message.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginViewClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores repeat taps that come too close together, so a quick
    // double tap does not run onLoginViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginViewClick();
      }
    });
    target.tradeUnloginCouponTv = Utils.findRequiredViewAsType(source, R.id.trade_unlogin_coupon_tv, "field 'tradeUnloginCouponTv'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.look_order_iv, "field 'lookOrderIv' and method 'onViewClicked'");
    target.lookOrderIv = Utils.castView(view, R.id.look_order_iv, "field 'lookOrderIv'", ImageView.class);
    lookOrderIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // close_banner_iv has no field, only a click binding, and shares onViewClicked with the order
    // icon; the fragment receives the clicked view v to tell the two apart.
    view = Utils.findRequiredView(source, R.id.close_banner_iv, "method 'onViewClicked'");
    closeBannerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind throws here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateVew = null;
    target.userAccountCardView = null;
    target.notLoginLayout = null;
    target.coordinatorLayout = null;
    target.appbar = null;
    target.loginBtn = null;
    target.tradeUnloginCouponTv = null;
    target.bannerLayout = null;
    target.lookOrderIv = null;

    // Clearing the listeners matters because each anonymous listener holds the fragment, which
    // would otherwise stay reachable through the views.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    lookOrderIvView.setOnClickListener(null);
    lookOrderIvView = null;
    closeBannerIvView.setOnClickListener(null);
    closeBannerIvView = null;
  }
}
