/*
 * Connects a FollowOrderView to its inflated layout. The constructor finds each required child by
 * id under source, casts it and stores it in the matching field of the target. It hooks the user
 * header, product name and follow button to target.onViewClicked through debouncing click
 * listeners. Those three clickable views are kept here so unbind can remove their listeners;
 * unbind also nulls every field and may run only once.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderUserInfoView;

public class FollowOrderView_ViewBinding implements Unbinder {
  private FollowOrderView target;

  private View viewUserInfo;

  private View viewFollowBtn;

  private View viewProductName;

  /**
   * Uses the target itself as the root in which the child views are searched.
   */
  @UiThread
  public FollowOrderView_ViewBinding(FollowOrderView target) {
    this(target, target);
  }

  @UiThread
  public FollowOrderView_ViewBinding(final FollowOrderView target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws with this description string,
    // so a layout that drops an id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.user_info_view, "field 'userInfoView' and method 'onViewClicked'");
    target.userInfoView = Utils.castView(view, R.id.user_info_view, "field 'userInfoView'", FollowOrderUserInfoView.class);
    viewUserInfo = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to
    // onViewClicked, which tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_name_tv, "field 'productNameTv' and method 'onViewClicked'");
    target.productNameTv = Utils.castView(view, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    viewProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    target.skuInfoLayout = Utils.findRequiredView(source, R.id.sku_info_layout, "field 'skuInfoLayout'");
    target.skuNameTv = Utils.findRequiredViewAsType(source, R.id.sku_name_tv, "field 'skuNameTv'", TextView.class);
    target.skuPriceTv = Utils.findRequiredViewAsType(source, R.id.sku_price_tv, "field 'skuPriceTv'", TextView.class);
    target.skuVipTag = Utils.findRequiredViewAsType(source, R.id.sku_vip_tag, "field 'skuVipTag'", TextView.class);
    target.infoRv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'infoRv'", RecyclerView.class);
    target.followUserLayout = Utils.findRequiredView(source, R.id.follow_user_layout, "field 'followUserLayout'");
    target.followUserPileLayout = Utils.findRequiredViewAsType(source, R.id.follow_user_pile_layout, "field 'followUserPileLayout'", PileLayout.class);
    target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
    // The follow button has no field in the view, only a click handler, so it is looked up without
    // a cast.
    view = Utils.findRequiredView(source, R.id.follow_btn, "method 'onViewClicked'");
    viewFollowBtn = view;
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
    FollowOrderView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoView = null;
    target.productNameTv = null;
    target.timeTv = null;
    target.sideTv = null;
    target.skuInfoLayout = null;
    target.skuNameTv = null;
    target.skuPriceTv = null;
    target.skuVipTag = null;
    target.infoRv = null;
    target.followUserLayout = null;
    target.followUserPileLayout = null;
    target.followUserTv = null;

    // Listeners are removed so the views no longer hold a reference back to the target.
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewProductName.setOnClickListener(null);
    viewProductName = null;
    viewFollowBtn.setOnClickListener(null);
    viewFollowBtn = null;
  }
}
