/*
 * Fills the coupon-use holder's fields from the inflated layout and sends clicks on the rise and
 * fall icons and the rise and fall panels to the holder's onViewClicked, which maps both views of
 * a side to the same choice. The order-button view is bound as a field only; the holder sets its
 * own click listener on it. unbind clears all fourteen holder fields, detaches the four listeners
 * kept here, and throws if called twice.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewUserCouponDialog$NewCouponUseViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind depends on it.
   */
  private NewUserCouponDialog.NewCouponUseViewHolder target;

  /**
   * One reference per clickable view so unbind can clear its listener; the order-button view is
   * not among them.
   */
  private View riseSelectView;

  private View fallSelectView;

  private View riseLayoutView;

  private View fallLayoutView;

  @UiThread
  public NewUserCouponDialog$NewCouponUseViewHolder_ViewBinding(
      final NewUserCouponDialog.NewCouponUseViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view's type differs, so every field is non-null once the constructor returns.
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productPriceTv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTv'", TextView.class);
    target.fallUserTv = Utils.findRequiredViewAsType(source, R.id.fall_user_tv, "field 'fallUserTv'", TextView.class);
    target.fallTv = Utils.findRequiredViewAsType(source, R.id.fall_tv, "field 'fallTv'", TextView.class);
    target.riseUserTv = Utils.findRequiredViewAsType(source, R.id.rise_user_tv, "field 'riseUserTv'", TextView.class);
    target.riseTv = Utils.findRequiredViewAsType(source, R.id.rise_tv, "field 'riseTv'", TextView.class);
    target.changRateTv = Utils.findRequiredViewAsType(source, R.id.chang_rate_tv, "field 'changRateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rise_select_iv, "field 'riseSelectIv' and method 'onViewClicked'");
    target.riseSelectIv = Utils.castView(view, R.id.rise_select_iv, "field 'riseSelectIv'", ImageView.class);
    riseSelectView = view;
    // The debouncing wrapper drops a click that follows another too quickly; onViewClicked then
    // picks the side from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fall_select_iv, "field 'fallSelectIv' and method 'onViewClicked'");
    target.fallSelectIv = Utils.castView(view, R.id.fall_select_iv, "field 'fallSelectIv'", ImageView.class);
    fallSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a TextView, so the type check fails if the layout puts another kind of view under
    // this id; no listener is added here because the holder's constructor adds one.
    target.orderBgIv = Utils.findRequiredViewAsType(source, R.id.order_bg_iv, "field 'orderBgIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rise_layout, "field 'riseLayout' and method 'onViewClicked'");
    target.riseLayout = Utils.castView(view, R.id.rise_layout, "field 'riseLayout'", ConstraintLayout.class);
    riseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fall_layout, "field 'fallLayout' and method 'onViewClicked'");
    target.fallLayout = Utils.castView(view, R.id.fall_layout, "field 'fallLayout'", ConstraintLayout.class);
    fallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newCouponNameTv = Utils.findRequiredViewAsType(source, R.id.new_coupon_name_tv, "field 'newCouponNameTv'", TextView.class);
    target.marketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_closed_state, "field 'marketClosedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog.NewCouponUseViewHolder target = this.target;
    // The first call set target to null, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameTv = null;
    target.productPriceTv = null;
    target.fallUserTv = null;
    target.fallTv = null;
    target.riseUserTv = null;
    target.riseTv = null;
    target.changRateTv = null;
    target.riseSelectIv = null;
    target.fallSelectIv = null;
    target.orderBgIv = null;
    target.riseLayout = null;
    target.fallLayout = null;
    target.newCouponNameTv = null;
    target.marketClosedTv = null;

    // Each listener is detached before its reference is dropped; clearing the reference first
    // would leave no way to reach the view.
    riseSelectView.setOnClickListener(null);
    riseSelectView = null;
    fallSelectView.setOnClickListener(null);
    fallSelectView = null;
    riseLayoutView.setOnClickListener(null);
    riseLayoutView = null;
    fallLayoutView.setOnClickListener(null);
    fallLayoutView = null;
  }
}
