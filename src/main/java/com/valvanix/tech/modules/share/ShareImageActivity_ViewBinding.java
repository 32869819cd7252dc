/*
 * Connects ShareImageActivity to its views. It assigns imageView and wires the cancel button to
 * onViewClicked through a debouncing listener that ignores rapid repeat taps. unbind clears the
 * field and the listener so the activity is no longer referenced, and it throws if called twice.
 */
package com.valvanix.tech.modules.share;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShareImageActivity_ViewBinding implements Unbinder {
  private ShareImageActivity target;

  private View cancelButton;

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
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
    ShareImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
