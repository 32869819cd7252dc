/*
 * Fills CouponViewHolder's recyclerView and homePage fields from the required views when
 * constructed, and nulls both on unbind. Each lookup uses findRequiredViewAsType, which fails with
 * the quoted field description if the view is missing from the layout.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class CouponViewHolder_ViewBinding implements Unbinder {
  private CouponViewHolder target;

  @UiThread
  public CouponViewHolder_ViewBinding(CouponViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.homePage = Utils.findRequiredViewAsType(source, R.id.home_page, "field 'homePage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.homePage = null;
  }
}
