/*
 * Connects SplashActivity to imageView, countdownTv and pageContentTv. The countdown text is also
 * wired to onViewClick through a debouncing listener that ignores rapid repeat taps. unbind nulls
 * the three fields, detaches the click listener and throws if called twice.
 */
package com.valvanix.tech.modules.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View countdownView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageView'", ImageView.class);
    // One lookup serves both the field and the click binding, and the message names both so a
    // missing view is easy to trace.
    view = Utils.findRequiredView(source, R.id.countdown_tv, "field 'countdownTv' and method 'onViewClick'");
    // Throws if the view is not a TextView.
    target.countdownTv = Utils.castView(view, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    countdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick();
      }
    });
    target.pageContentTv = Utils.findRequiredViewAsType(source, R.id.page_content_tv, "field 'pageContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.countdownTv = null;
    target.pageContentTv = null;

    countdownView.setOnClickListener(null);
    countdownView = null;
  }
}
