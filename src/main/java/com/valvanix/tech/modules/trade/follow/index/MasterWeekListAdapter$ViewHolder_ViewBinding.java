/*
 * Binds and releases the three views of a MasterWeekListAdapter row holder. The constructor looks
 * each id up in the row view and casts it, and unbind clears the fields again.
 */
package com.valvanix.tech.modules.trade.follow.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.HexagonImageView;
import com.valvanix.tech.R;

public class MasterWeekListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MasterWeekListAdapter.ViewHolder target;

  @UiThread
  public MasterWeekListAdapter$ViewHolder_ViewBinding(MasterWeekListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. Both row
    // layouts that the adapter inflates must therefore contain all three ids with these view
    // types.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", HexagonImageView.class);
    target.rankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rankIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterWeekListAdapter.ViewHolder target = this.target;
    // unbind may run only once: the target is cleared before the fields, so a repeated call
    // reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.rankIv = null;
    target.nameTv = null;
  }
}
