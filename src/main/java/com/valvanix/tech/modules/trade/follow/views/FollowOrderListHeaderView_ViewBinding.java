/*
 * Connects FollowOrderListHeaderView to its inflated children. Each annotated field is looked up
 * by id. The two filter buttons get click listeners that call onViewClicked, and the three sort
 * radio buttons get checked-change listeners that call onRadioCheck. The clickable views are also
 * kept in this object, so unbind can detach their listeners and drop every reference.
 */
package com.valvanix.tech.modules.trade.follow.views;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FollowOrderListHeaderView_ViewBinding implements Unbinder {
  private FollowOrderListHeaderView target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View filterLevelBtnView;

  private View filterProductBtnView;

  private View sortWinsRbView;

  private View sortOverallRbView;

  private View sortProfitRateRbView;

  @UiThread
  public FollowOrderListHeaderView_ViewBinding(FollowOrderListHeaderView target) {
    // The header inflates its layout into itself, so the header is also the root that is searched
    // for children.
    this(target, target);
  }

  @UiThread
  public FollowOrderListHeaderView_ViewBinding(final FollowOrderListHeaderView target,
      View source) {
    this.target = target;

    View view;
    target.sortRg = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'sortRg'", RadioGroup.class);
    target.levelArrowIv = Utils.findRequiredViewAsType(source, R.id.level_arrow_iv, "field 'levelArrowIv'", ImageView.class);
    // The description names both the field and the method, so an error about a missing view also
    // says what depends on it.
    view = Utils.findRequiredView(source, R.id.filter_level_btn, "field 'filterLevelBtn' and method 'onViewClicked'");
    target.filterLevelBtn = Utils.castView(view, R.id.filter_level_btn, "field 'filterLevelBtn'", LinearLayout.class);
    filterLevelBtnView = view;
    // After a click, the debouncing listener ignores further clicks until a posted reset runs. A
    // fast double tap therefore opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.filterLevelTv = Utils.findRequiredViewAsType(source, R.id.filter_level_tv, "field 'filterLevelTv'", TextView.class);
    target.productArrowIv = Utils.findRequiredViewAsType(source, R.id.product_arrow_iv, "field 'productArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.filter_product_btn, "field 'filterProductBtn' and method 'onViewClicked'");
    target.filterProductBtn = Utils.castView(view, R.id.filter_product_btn, "field 'filterProductBtn'", LinearLayout.class);
    filterProductBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.filterProductTv = Utils.findRequiredViewAsType(source, R.id.filter_product_tv, "field 'filterProductTv'", TextView.class);
    // The radio buttons have no fields, only listeners. They are looked up without a type and cast
    // to CompoundButton to attach the listener.
    view = Utils.findRequiredView(source, R.id.sort_overall_rb, "method 'onRadioCheck'");
    sortOverallRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_profit_rate_rb, "method 'onRadioCheck'");
    sortProfitRateRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_wins_rb, "method 'onRadioCheck'");
    sortWinsRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOrderListHeaderView target = this.target;
    // Calling unbind a second time throws. Setting target to null just below makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortRg = null;
    target.levelArrowIv = null;
    target.filterLevelBtn = null;
    target.filterLevelTv = null;
    target.productArrowIv = null;
    target.filterProductBtn = null;
    target.filterProductTv = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the header.
    filterLevelBtnView.setOnClickListener(null);
    filterLevelBtnView = null;
    filterProductBtnView.setOnClickListener(null);
    filterProductBtnView = null;
    ((CompoundButton) sortOverallRbView).setOnCheckedChangeListener(null);
    sortOverallRbView = null;
    ((CompoundButton) sortProfitRateRbView).setOnCheckedChangeListener(null);
    sortProfitRateRbView = null;
    ((CompoundButton) sortWinsRbView).setOnCheckedChangeListener(null);
    sortWinsRbView = null;
  }
}
