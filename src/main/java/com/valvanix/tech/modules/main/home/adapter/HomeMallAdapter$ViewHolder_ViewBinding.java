/*
 * Binds HomeMallAdapter.ViewHolder to its layout. The constructor finds the picture, name, price
 * and weight views by id and stores them in the holder's fields, and unbind clears those fields
 * again. Each lookup is required, so a layout missing one of these ids, or holding a different
 * view type, fails at construction with a message naming the field.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HomeMallAdapter$ViewHolder_ViewBinding implements Unbinder {

  private HomeMallAdapter.ViewHolder target;

  @UiThread
  public HomeMallAdapter$ViewHolder_ViewBinding(HomeMallAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMallSkuPicture = Utils.findRequiredViewAsType(source, R.id.iv_mall_sku_picture, "field 'ivMallSkuPicture'", ImageView.class);
    target.tvMallSkuName = Utils.findRequiredViewAsType(source, R.id.tv_mall_sku_name, "field 'tvMallSkuName'", TextView.class);
    target.tvMallSkuMonkey = Utils.findRequiredViewAsType(source, R.id.tv_mall_sku_monkey, "field 'tvMallSkuMonkey'", TextView.class);
    target.tvMallSkuWeight = Utils.findRequiredViewAsType(source, R.id.tv_mall_sku_weight, "field 'tvMallSkuWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMallAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMallSkuPicture = null;
    target.tvMallSkuName = null;
    target.tvMallSkuMonkey = null;
    target.tvMallSkuWeight = null;
  }
}
