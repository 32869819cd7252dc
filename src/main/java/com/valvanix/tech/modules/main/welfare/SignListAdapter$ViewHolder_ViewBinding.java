/*
 * Looks up the three views of a sign-list row, assigns them into the holder's fields, and clears
 * them again on unbind.
 */
package com.valvanix.tech.modules.main.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

// ButterKnife finds this binding by the binary name of the nested view holder
public class SignListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from the row view or has another type, so this binding
   * and the holder's fields must match the item layout.
   */
  @UiThread
  public SignListAdapter$ViewHolder_ViewBinding(SignListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pointCouponTv = Utils.findRequiredViewAsType(source, R.id.point_coupon_tv, "field 'pointCouponTv'", TextView.class);
    target.SignDaysTv = Utils.findRequiredViewAsType(source, R.id.sign_days_tv, "field 'SignDaysTv'", TextView.class);
    target.signedDaysIv = Utils.findRequiredViewAsType(source, R.id.signed_days_iv, "field 'signedDaysIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    SignListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointCouponTv = null;
    target.SignDaysTv = null;
    target.signedDaysIv = null;
  }
}
