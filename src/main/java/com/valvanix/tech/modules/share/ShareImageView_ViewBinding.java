/*
 * Fills ShareImageView's container and qrCodeIv fields from its own children. unbind nulls both
 * fields and throws when called a second time.
 */
package com.valvanix.tech.modules.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShareImageView_ViewBinding implements Unbinder {
  private ShareImageView target;

  @UiThread
  public ShareImageView_ViewBinding(ShareImageView target) {
    // The view searches its own children, so it is both the target and the source.
    this(target, target);
  }

  @UiThread
  public ShareImageView_ViewBinding(ShareImageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.share_content_container, "field 'container'", FrameLayout.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qrCodeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.qrCodeIv = null;
  }
}
