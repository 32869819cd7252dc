/*
 * Wires the record row holder to its layout with ButterKnife. Each required view is looked up by
 * id and stored on the holder. Clicks on three views go through a debouncing listener to the
 * holder's single onViewClick method. Those three views are also kept here so unbind can detach
 * their listeners. The constructor must run before the holder is used, and unbind may run only
 * once: it clears the holder's view fields and removes the listeners.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeRecordAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the holder's integralBtnTv field is
   * cleared separately.
   */
  private View integralBtnView;

  private View winHintView;

  /**
   * The simple info layout has no field on the holder, so this is the only reference to it, held
   * just for listener removal.
   */
  private View simpleInfoView;

  @UiThread
  public TradeRecordAdapter$ViewHolder_ViewBinding(final TradeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
    target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
    // trade_type_iv is looked up as a TextView to match the holder field's type; a view of another
    // class makes this call throw.
    target.tradeTypeIv = Utils.findRequiredViewAsType(source, R.id.trade_type_iv, "field 'tradeTypeIv'", TextView.class);
    target.compenDoubleIv = Utils.findRequiredViewAsType(source, R.id.compen_double_iv, "field 'compenDoubleIv'", ImageView.class);
    target.freeFeeIv = Utils.findRequiredViewAsType(source, R.id.free_fee_iv, "field 'freeFeeIv'", ImageView.class);
    target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    target.infoRv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'infoRv'", RecyclerView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    // The description names both the field and the click method, so a missing view's error says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.integral_btn_tv, "field 'integralBtnTv' and method 'onViewClick'");
    target.integralBtnTv = Utils.castView(view, R.id.integral_btn_tv, "field 'integralBtnTv'", TextView.class);
    integralBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.win_hint_layout, "field 'winHintLayout' and method 'onViewClick'");
    target.winHintLayout = Utils.castView(view, R.id.win_hint_layout, "field 'winHintLayout'", ConstraintLayout.class);
    winHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Only a click listener is attached here; no holder field is set for this view.
    view = Utils.findRequiredView(source, R.id.simple_info_layout, "method 'onViewClick'");
    simpleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a repeat call to unbind reaches the check above and throws instead
    // of clearing twice.
    this.target = null;

    target.nameTv = null;
    target.sideTv = null;
    target.floatProfitTv = null;
    target.changeRateTv = null;
    target.tradeTypeIv = null;
    target.compenDoubleIv = null;
    target.freeFeeIv = null;
    target.priceNumTv = null;
    target.dividerView = null;
    target.infoRv = null;
    target.pointTv = null;
    target.integralTv = null;
    target.integralBtnTv = null;
    target.winHintLayout = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping the holder reachable.
    integralBtnView.setOnClickListener(null);
    integralBtnView = null;
    winHintView.setOnClickListener(null);
    winHintView = null;
    simpleInfoView.setOnClickListener(null);
    simpleInfoView = null;
  }
}
