/*
 * Binds ShowBoxDialog's reward text view and close icon from the inflated layout and releases them
 * again; unbind may run only once per binding.
 */
package com.valvanix.tech.modules.main.welfare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShowBoxDialog_ViewBinding implements Unbinder {
  private ShowBoxDialog target;

  private View closeDialogView;

  @UiThread
  public ShowBoxDialog_ViewBinding(ShowBoxDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // source view or has another type, so layout and field must stay in step.
    target.boxRewardTv = Utils.findRequiredViewAsType(source, R.id.box_reward_tv, "field 'boxRewardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "method 'onViewClicked'");
    closeDialogView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBoxDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxRewardTv = null;

    // Removing the listener breaks the reference from the view back to the dialog captured by the
    // anonymous listener.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
