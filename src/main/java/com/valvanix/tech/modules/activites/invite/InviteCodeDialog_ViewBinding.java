/*
 * Connects the invite dialog's two buttons to its onViewClicked handler and releases them again on
 * unbind. The one-argument constructor binds against the activity window's decor view. Every click
 * goes through a debouncing listener that forwards the clicked view, so the handler can switch on
 * its id.
 */
package com.valvanix.tech.modules.activites.invite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  private InviteCodeDialog target;

  private View bindButton;

  private View closeButton;

  @UiThread
  public InviteCodeDialog_ViewBinding(InviteCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks bind_btn; the quoted text names the method in that error message.
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
    bindButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_close_iv, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice is rejected: target is cleared right after this check, so any second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bindButton.setOnClickListener(null);
    bindButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
