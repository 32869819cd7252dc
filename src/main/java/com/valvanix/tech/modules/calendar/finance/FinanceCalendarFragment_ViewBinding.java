/*
 * Binds FinanceCalendarFragment's month label, day label and calendar view by resource id, and
 * routes clicks on the today background to the fragment's onClick. The constructor fills the
 * target's fields, and unbind clears them and detaches the click listener. Unbind may run only
 * once.
 */
package com.valvanix.tech.modules.calendar.finance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.valvanix.tech.R;

public class FinanceCalendarFragment_ViewBinding implements Unbinder {
  private FinanceCalendarFragment target;

  private View currentDateBgView;

  @UiThread
  public FinanceCalendarFragment_ViewBinding(final FinanceCalendarFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has a different type, so a mismatched layout fails at bind time.
    target.monthDateTv = Utils.findRequiredViewAsType(source, R.id.month_date_tv, "field 'monthDateTv'", TextView.class);
    target.currentDateTv = Utils.findRequiredViewAsType(source, R.id.current_date_tv, "field 'currentDateTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.current_date_bg, "method 'onClick'");
    currentDateBgView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the current
    // one has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceCalendarFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthDateTv = null;
    target.currentDateTv = null;
    target.calendarView = null;

    // The listener is removed so the view no longer references the fragment after unbind.
    currentDateBgView.setOnClickListener(null);
    currentDateBgView = null;
  }
}
