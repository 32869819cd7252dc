/*
 * Connects FollowOrderIndexFragment to its layout. The constructor looks up the header, the six
 * avatar images and the total-profit text by id and assigns them to the fragment's fields. It then
 * routes clicks on the rules button and the detail text to onViewClicked through debouncing
 * listeners. unbind reverses this: it clears every field and detaches both listeners, so the views
 * no longer point back at the fragment.
 */
package com.valvanix.tech.modules.trade.follow.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderListHeaderView;

public class FollowOrderIndexFragment_ViewBinding implements Unbinder {
  private FollowOrderIndexFragment target;

  /**
   * Kept so unbind can remove the click listener; detailTvView serves the same purpose for the
   * detail text.
   */
  private View followRulesBtnView;

  private View detailTvView;

  @UiThread
  public FollowOrderIndexFragment_ViewBinding(final FollowOrderIndexFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", FollowOrderListHeaderView.class);
    target.avatarOneIv = Utils.findRequiredViewAsType(source, R.id.avatar_one_iv, "field 'avatarOneIv'", ImageView.class);
    target.avatarTwoIv = Utils.findRequiredViewAsType(source, R.id.avatar_two_iv, "field 'avatarTwoIv'", ImageView.class);
    target.avatarThreeIv = Utils.findRequiredViewAsType(source, R.id.avatar_three_iv, "field 'avatarThreeIv'", ImageView.class);
    target.avatarFourIv = Utils.findRequiredViewAsType(source, R.id.avatar_four_iv, "field 'avatarFourIv'", ImageView.class);
    target.avatarFiveIv = Utils.findRequiredViewAsType(source, R.id.avatar_five_iv, "field 'avatarFiveIv'", ImageView.class);
    target.avatarSixIv = Utils.findRequiredViewAsType(source, R.id.avatar_six_iv, "field 'avatarSixIv'", ImageView.class);
    target.allProfitMonkeyTv = Utils.findRequiredViewAsType(source, R.id.all_profit_monkey_tv, "field 'allProfitMonkeyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_rules_btn, "method 'onViewClicked'");
    followRulesBtnView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a rapid
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onViewClicked'");
    detailTvView = view;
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
    FollowOrderIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.avatarOneIv = null;
    target.avatarTwoIv = null;
    target.avatarThreeIv = null;
    target.avatarFourIv = null;
    target.avatarFiveIv = null;
    target.avatarSixIv = null;
    target.allProfitMonkeyTv = null;

    followRulesBtnView.setOnClickListener(null);
    followRulesBtnView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
  }
}
