/*
 * Connects a GainSquareView to its inflated layout. Each required child is found by id under
 * source, cast and assigned to the target's fields. The avatar and name views both forward
 * debounced clicks to target.onViewClicked. Those two views are held so unbind can detach their
 * listeners after nulling every field; unbind may run only once.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class GainSquareView_ViewBinding implements Unbinder {
  private GainSquareView target;

  private View viewUserAvatar;

  private View viewUserName;

  @UiThread
  public GainSquareView_ViewBinding(GainSquareView target) {
    this(target, target);
  }

  /**
   * Each description string names the field and, for clickable views, the handler, and appears in
   * the exception thrown when an id is missing from the layout.
   */
  @UiThread
  public GainSquareView_ViewBinding(final GainSquareView target, View source) {
    this.target = target;

    View view;
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_avatar_iv, "field 'userAvatarIv' and method 'onViewClicked'");
    target.userAvatarIv = Utils.castView(view, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    viewUserAvatar = view;
    // Avatar and name share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv' and method 'onViewClicked'");
    target.userNameTv = Utils.castView(view, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.elapsedTimeTv = Utils.findRequiredViewAsType(source, R.id.elapsed_time_tv, "field 'elapsedTimeTv'", TextView.class);
    target.prepayNumTv = Utils.findRequiredViewAsType(source, R.id.prepay_num_tv, "field 'prepayNumTv'", TextView.class);
    target.yieldTv = Utils.findRequiredViewAsType(source, R.id.yield_tv, "field 'yieldTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainSquareView target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideTv = null;
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.productNameTv = null;
    target.timeTv = null;
    target.elapsedTimeTv = null;
    target.prepayNumTv = null;
    target.yieldTv = null;
    target.profitTv = null;

    // Detaching the listeners drops the views' references back to the target.
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
  }
}
