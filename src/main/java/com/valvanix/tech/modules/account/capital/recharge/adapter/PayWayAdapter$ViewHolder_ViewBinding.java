/*
 * Binds the icon, name and description views of a pay-channel row into PayWayAdapter.ViewHolder's
 * fields by id. Binding fails at once if the layout lacks one of them or one has the wrong type.
 * unbind nulls the fields again.
 */
package com.valvanix.tech.modules.account.capital.recharge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class PayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayWayAdapter.ViewHolder holder;

  @UiThread
  public PayWayAdapter$ViewHolder_ViewBinding(PayWayAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    holder.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayAdapter.ViewHolder holder = this.holder;
    // Clearing the holder reference first makes a repeated unbind throw.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iconIv = null;
    holder.nameTv = null;
    holder.descTv = null;
  }
}
