/*
 * Connects the header row's views to ModuleHeaderViewHolder. It assigns the title and more-button
 * fields and puts a debounced click listener on both more_btn and root_view, each calling
 * onViewClicked. The two clickable views are kept in fields so that unbind can remove their
 * listeners and release every reference.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ModuleHeaderViewHolder_ViewBinding implements Unbinder {
  private ModuleHeaderViewHolder target;

  private View rootView;

  private View moreBtnView;

  @UiThread
  public ModuleHeaderViewHolder_ViewBinding(final ModuleHeaderViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // more_btn is both a field and a click source, so it is looked up once without a type and then
    // cast, and the cast message names only the field.
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", TextView.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The holder has no field for root_view. This reference is kept only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleHeaderViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.moreBtn = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
