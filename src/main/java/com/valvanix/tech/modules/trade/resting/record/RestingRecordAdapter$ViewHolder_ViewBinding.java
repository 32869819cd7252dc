/*
 * Connects a RestingRecordAdapter row's layout to its ViewHolder for ButterKnife. The constructor
 * fills six view fields and routes clicks on the name and on the summary area to onViewClick.
 * unbind() clears the fields and detaches both listeners, and it may run only once.
 */
package com.valvanix.tech.modules.trade.resting.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RestingRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RestingRecordAdapter.ViewHolder target;

  private View nameTvView;

  private View simpleInfoLayoutView;

  @UiThread
  public RestingRecordAdapter$ViewHolder_ViewBinding(final RestingRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // name_tv is both a bound field and a click target, so it is looked up once, cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClick'");
    target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    nameTvView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    // divider_view is bound as a plain View, so no type check is needed.
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    target.infoRv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'infoRv'", RecyclerView.class);
    // simple_info_layout is only a click target and has no field in the holder, so this binding
    // keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.simple_info_layout, "method 'onViewClick'");
    simpleInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestingRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.sideTv = null;
    target.statusTv = null;
    target.priceNumTv = null;
    target.dividerView = null;
    target.infoRv = null;

    // Detaching the listeners removes the views' references to the holder.
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    simpleInfoLayoutView.setOnClickListener(null);
    simpleInfoLayoutView = null;
  }
}
