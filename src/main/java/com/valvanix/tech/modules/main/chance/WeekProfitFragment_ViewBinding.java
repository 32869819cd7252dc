/*
 * Binds three views of WeekProfitFragment's layout to its fields and routes clicks on rules_tv and
 * last_week_tv to onViewClicked. unbind undoes all of it.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class WeekProfitFragment_ViewBinding implements Unbinder {
  private WeekProfitFragment target;

  /**
   * Click sources are kept so that unbind can detach their listeners.
   */
  private View viewRules;

  private View viewLastWeek;

  @UiThread
  public WeekProfitFragment_ViewBinding(final WeekProfitFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws during binding instead of leaving a null
    // field.
    target.stopTimeTv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stopTimeTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.functionLayout = Utils.findRequiredViewAsType(source, R.id.function_layout, "field 'functionLayout'", ConstraintLayout.class);
    viewRules = Utils.findRequiredView(source, R.id.rules_tv, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // trigger onViewClicked twice.
    viewRules.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLastWeek = Utils.findRequiredView(source, R.id.last_week_tv, "method 'onViewClicked'");
    viewLastWeek.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekProfitFragment target = this.target;
    // A second unbind throws because clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopTimeTv = null;
    target.rootView = null;
    target.functionLayout = null;

    // Removing the listeners stops them from calling back into the fragment after unbinding.
    viewRules.setOnClickListener(null);
    viewRules = null;
    viewLastWeek.setOnClickListener(null);
    viewLastWeek = null;
  }
}
