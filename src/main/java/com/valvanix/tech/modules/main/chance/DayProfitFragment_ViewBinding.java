/*
 * Connects the fragment's nine view fields and its two clickable labels to views in the given
 * root, then undoes all of it on unbind. Both labels route clicks to onViewClicked, which switches
 * on the clicked view's id.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class DayProfitFragment_ViewBinding implements Unbinder {
  private DayProfitFragment target;

  /**
   * Kept so unbind can remove the click listener set on it; recordView below serves the same
   * purpose.
   */
  private View rulesView;

  private View recordView;

  @UiThread
  public DayProfitFragment_ViewBinding(DayProfitFragment target, View source) {
    this.target = target;

    // Each lookup checks presence and type, so a missing id or wrong view class fails at bind time
    // rather than at first use.
    target.stopTimeTv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stopTimeTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.myProfitTv = Utils.findRequiredViewAsType(source, R.id.my_profit_tv, "field 'myProfitTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", ConstraintLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.functionLayout = Utils.findRequiredViewAsType(source, R.id.function_layout, "field 'functionLayout'", ConstraintLayout.class);
    View view;
    rulesView = view = Utils.findRequiredView(source, R.id.rules_tv, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    recordView = view = Utils.findRequiredView(source, R.id.record_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayProfitFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopTimeTv = null;
    target.rankTv = null;
    target.userAvatarIv = null;
    target.nicknameTv = null;
    target.myProfitTv = null;
    target.levelTv = null;
    target.userInfoLayout = null;
    target.rootView = null;
    target.functionLayout = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // fragment through their click handlers.
    rulesView.setOnClickListener(null);
    rulesView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
