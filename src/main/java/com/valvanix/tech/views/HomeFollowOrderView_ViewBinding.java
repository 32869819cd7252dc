/*
 * Butter Knife binding for HomeFollowOrderView. The constructor finds each required view in
 * source, casts it and stores it on the target. It also gives three of those views debouncing
 * click listeners that forward to onViewClicked. unbind reverses this by nulling the target's
 * fields and removing the listeners.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderUserInfoView;

public class HomeFollowOrderView_ViewBinding implements Unbinder {
  private HomeFollowOrderView target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields are nulled.
   */
  private View userInfoViewClickable;

  private View productNameClickable;

  private View followBtnClickable;

  @UiThread
  public HomeFollowOrderView_ViewBinding(HomeFollowOrderView target) {
    // The one-argument form uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public HomeFollowOrderView_ViewBinding(final HomeFollowOrderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.user_info_view, "field 'userInfoView' and method 'onViewClicked'");
    target.userInfoView = Utils.castView(view, R.id.user_info_view, "field 'userInfoView'", FollowOrderUserInfoView.class);
    userInfoViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_name_tv, "field 'productNameTv' and method 'onViewClicked'");
    target.productNameTv = Utils.castView(view, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    productNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lotsTv = Utils.findRequiredViewAsType(source, R.id.lots_tv, "field 'lotsTv'", TextView.class);
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    // Only a click is wired for follow_btn, so nothing is assigned to the target.
    view = Utils.findRequiredView(source, R.id.follow_btn, "method 'onViewClicked'");
    followBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowOrderView target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoView = null;
    target.floatProfitTv = null;
    target.productNameTv = null;
    target.lotsTv = null;
    target.sideTv = null;

    userInfoViewClickable.setOnClickListener(null);
    userInfoViewClickable = null;
    productNameClickable.setOnClickListener(null);
    productNameClickable = null;
    followBtnClickable.setOnClickListener(null);
    followBtnClickable = null;
  }
}
