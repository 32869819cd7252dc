/*
 * Connects ChartIndexesSettingActivity's annotated fields and click handler to the views under a
 * source root. The constructor looks up the navigation list, the two panels and the settings list.
 * It then wires reset_btn and save_btn to onViewClicked through DebouncingOnClickListener. The
 * button views are kept so unbind can detach their listeners. unbind also nulls the activity's
 * view fields and may run only once.
 */
package com.valvanix.tech.modules.quotation.indexes.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ChartIndexesSettingActivity_ViewBinding implements Unbinder {
  private ChartIndexesSettingActivity target;

  private View resetBtnView;

  private View saveBtnView;

  @UiThread
  public ChartIndexesSettingActivity_ViewBinding(ChartIndexesSettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartIndexesSettingActivity_ViewBinding(final ChartIndexesSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field or method when the id is not found, so
    // a missing view fails at bind time and not later as a null.
    target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
    target.settingView = Utils.findRequiredView(source, R.id.setting_view, "field 'settingView'");
    target.notSupportView = Utils.findRequiredView(source, R.id.not_support_view, "field 'notSupportView'");
    target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'settingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    resetBtnView = view;
    // Both buttons share the same target method, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartIndexesSettingActivity target = this.target;
    // target is cleared first, so a second unbind throws here rather than clearing everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationRv = null;
    target.settingView = null;
    target.notSupportView = null;
    target.settingRv = null;

    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
