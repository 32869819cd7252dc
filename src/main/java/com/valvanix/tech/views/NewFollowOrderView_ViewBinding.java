/*
 * Binds the child views of a NewFollowOrderView layout to its fields and sends clicks on six of
 * them to its onViewClicked method. The two-argument constructor finds each view by id in the
 * source tree and casts it to the field's type. For each clickable view it also keeps its own
 * reference, so that unbind can detach the listener later. unbind clears every bound field and
 * listener, and it may run only once per binding instance.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewFollowOrderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private NewFollowOrderView target;

  /**
   * These copies of the clickable views let unbind remove their listeners after the target's own
   * fields have been nulled.
   */
  private View headPortraitView;

  private View userNameView;

  private View dealView;

  private View commodityNameView;

  private View priceNumView;

  private View toBuyView;

  /**
   * Uses the target view itself as the root to search, which suits a custom view that inflates its
   * layout into itself.
   */
  @UiThread
  public NewFollowOrderView_ViewBinding(NewFollowOrderView target) {
    this(target, target);
  }

  @UiThread
  public NewFollowOrderView_ViewBinding(final NewFollowOrderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.head_portrait_iv, "field 'headPortrait' and method 'onViewClicked'");
    // castView fails with an error naming this field when the view it found is not an ImageView.
    target.headPortrait = Utils.castView(view, R.id.head_portrait_iv, "field 'headPortrait'", ImageView.class);
    headPortraitView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, which gets the tapped view and must tell
        // them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name_tv, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only field, found and cast in one call and given no click listener.
    target.userWin = Utils.findRequiredViewAsType(source, R.id.user_win_tv, "field 'userWin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deal_tv, "field 'deal' and method 'onViewClicked'");
    target.deal = Utils.castView(view, R.id.deal_tv, "field 'deal'", TextView.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_name_tv, "field 'commodityName' and method 'onViewClicked'");
    target.commodityName = Utils.castView(view, R.id.commodity_name_tv, "field 'commodityName'", TextView.class);
    commodityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_tv, "field 'priceNumTv' and method 'onViewClicked'");
    target.priceNumTv = Utils.castView(view, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    priceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_buy_tv, "field 'toBuy' and method 'onViewClicked'");
    target.toBuy = Utils.castView(view, R.id.to_buy_tv, "field 'toBuy'", TextView.class);
    toBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weekEarnings = Utils.findRequiredViewAsType(source, R.id.week_earnings_tv, "field 'weekEarnings'", TextView.class);
    target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings_tv, "field 'earnings'", TextView.class);
    target.followUserPileLayout = Utils.findRequiredViewAsType(source, R.id.follow_user_pile_layout, "field 'followUserPileLayout'", PileLayout.class);
    target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
    target.followUserLayout = Utils.findRequiredView(source, R.id.follow_user_layout, "field 'followUserLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFollowOrderView target = this.target;
    // Copying the field to a local before nulling it makes a second unbind throw instead of
    // running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPortrait = null;
    target.userName = null;
    target.userWin = null;
    target.deal = null;
    target.timeTv = null;
    target.commodityName = null;
    target.priceNumTv = null;
    target.toBuy = null;
    target.weekEarnings = null;
    target.earnings = null;
    target.followUserPileLayout = null;
    target.followUserTv = null;
    target.followUserLayout = null;

    // Each anonymous listener holds the target, so clearing it drops that reference from the view.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    commodityNameView.setOnClickListener(null);
    commodityNameView = null;
    priceNumView.setOnClickListener(null);
    priceNumView = null;
    toBuyView.setOnClickListener(null);
    toBuyView = null;
  }
}
