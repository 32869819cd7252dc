/*
 * Binds a VipSkuExplainDialog to a view tree. The constructor stores the required content text
 * view in the dialog and routes OK button clicks to onViewClicked(). unbind() clears the field and
 * the button's listener, and it throws IllegalStateException if called a second time.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class VipSkuExplainDialog_ViewBinding implements Unbinder {
  private VipSkuExplainDialog target;

  private View okBtnView;

  @UiThread
  public VipSkuExplainDialog_ViewBinding(final VipSkuExplainDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The OK button is bound only for its click, so this binding keeps the only reference unbind()
    // needs to detach it.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VipSkuExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
