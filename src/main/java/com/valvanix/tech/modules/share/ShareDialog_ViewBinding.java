/*
 * Connects ShareDialog to its inflated layout. It assigns the recycler view field and wires the
 * cancel button to onViewClicked through a debouncing listener that drops rapid repeat taps.
 * unbind reverses both steps and may run once; a second call throws.
 */
package com.valvanix.tech.modules.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View cancelButton;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    View view;
    // Fails when the layout has no view with this id or the view is not a RecyclerView, and the
    // message names the field.
    target.shareTypeRv = Utils.findRequiredViewAsType(source, R.id.share_type_rv, "field 'shareTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTypeRv = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
