/*
 * Fills a ShortVideoAdapter.ViewHolder's image, title, play-count and duration fields from its row
 * view, and clears all four on unbind. The adapter's holder triggers this through ButterKnife.bind
 * in its constructor.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShortVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShortVideoAdapter.ViewHolder target;

  @UiThread
  public ShortVideoAdapter$ViewHolder_ViewBinding(ShortVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with a matching view type; otherwise
    // it throws and the holder is never built.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.playCountTv = Utils.findRequiredViewAsType(source, R.id.play_count_tv, "field 'playCountTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's view references; bindData must not run after this
    // point.
    target.imageView = null;
    target.titleTv = null;
    target.playCountTv = null;
    target.durationTv = null;
  }
}
