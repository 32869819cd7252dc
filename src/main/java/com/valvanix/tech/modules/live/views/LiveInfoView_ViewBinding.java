/*
 * Assigns LiveInfoView's five child-view fields by id. Clicks on live_info_layout go to
 * onViewClick through a debouncing listener. The one-argument constructor uses the view itself as
 * the lookup root. unbind nulls every field and detaches the click listener, and a second call
 * fails with IllegalStateException.
 */
package com.valvanix.tech.modules.live.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class LiveInfoView_ViewBinding implements Unbinder {
  private LiveInfoView target;

  /**
   * Kept apart from the target's field, so unbind can still remove the listener after nulling
   * liveInfoLayout.
   */
  private View clickTarget;

  @UiThread
  public LiveInfoView_ViewBinding(LiveInfoView target) {
    this(target, target);
  }

  @UiThread
  public LiveInfoView_ViewBinding(LiveInfoView target, View source) {
    this.target = target;

    target.liveImageIv = Utils.findRequiredViewAsType(source, R.id.live_image_iv, "field 'liveImageIv'", ImageView.class);
    View view;
    // The one lookup serves as the field value, the stored click target and the view that owns the
    // listener.
    view = Utils.findRequiredView(source, R.id.live_info_layout, "field 'liveInfoLayout' and method 'onViewClick'");
    target.liveInfoLayout = view;
    clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.liveStateIv = Utils.findRequiredViewAsType(source, R.id.live_state_iv, "field 'liveStateIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes a repeat unbind hit the check above.
    this.target = null;

    target.liveImageIv = null;
    target.liveInfoLayout = null;
    target.titleTv = null;
    target.descTv = null;
    target.liveStateIv = null;

    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
