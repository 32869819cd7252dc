/*
 * Butter Knife binding for HomeProductView. The base binding is created first and binds the
 * BasePriceView fields, and then this class finds the four views of its own layout. unbind clears
 * these fields before calling super.unbind, which clears the base ones.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HomeProductView_ViewBinding extends BasePriceView_ViewBinding {
  /**
   * This is kept apart from the base binding's own target reference, so each level checks and
   * clears its own state.
   */
  private HomeProductView productTarget;

  @UiThread
  public HomeProductView_ViewBinding(HomeProductView target) {
    this(target, target);
  }

  @UiThread
  public HomeProductView_ViewBinding(HomeProductView target, View source) {
    super(target, source);

    this.productTarget = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.noTradeTv = Utils.findRequiredViewAsType(source, R.id.no_trade_tv, "field 'noTradeTv'", TextView.class);
    // animBgView is bound as a plain View because the code only sets its background and alpha.
    target.animBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'animBgView'");
    target.hotIv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hotIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeProductView target = this.productTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.productTarget = null;

    target.nameTv = null;
    target.noTradeTv = null;
    target.animBgView = null;
    target.hotIv = null;

    super.unbind();
  }
}
