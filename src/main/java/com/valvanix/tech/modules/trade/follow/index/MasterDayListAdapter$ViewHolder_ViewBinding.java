/*
 * Binds a MasterDayListAdapter row holder. The constructor finds the hexagon avatar, name text and
 * rank image by id and stores them in the holder, throwing when one is missing or has another
 * type. unbind clears the three fields and throws on a second call.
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

public class MasterDayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MasterDayListAdapter.ViewHolder target;

  @UiThread
  public MasterDayListAdapter$ViewHolder_ViewBinding(MasterDayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a HexagonImageView because the adapter sets its border color.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", HexagonImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rankIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterDayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.rankIv = null;
  }
}
