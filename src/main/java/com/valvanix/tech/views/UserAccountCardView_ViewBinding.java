/*
 * Connects UserAccountCardView's @BindView fields and @OnClick methods to views in its inflated
 * layout. The constructor looks up each id, failing when a required view is missing or of the
 * wrong type. It stores the views and wraps every click in ButterKnife's
 * DebouncingOnClickListener, which drops repeated clicks arriving in quick succession. unbind
 * reverses all of this by clearing the target's fields and removing each listener.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class UserAccountCardView_ViewBinding implements Unbinder {
  private UserAccountCardView target;

  /**
   * These views are kept only so unbind can detach their click listeners; recharge, refresh and
   * the membership row have no field on the target.
   */
  private View withdrawView;

  private View capitalRecordView;

  private View rechargeView;

  private View refreshView;

  private View membershipBenefitsView;

  @UiThread
  public UserAccountCardView_ViewBinding(UserAccountCardView target) {
    // Without a separate root view, the card itself is searched for the bound views.
    this(target, target);
  }

  @UiThread
  public UserAccountCardView_ViewBinding(final UserAccountCardView target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception message raised when a view is missing
    // or has the wrong type.
    target.totalFundsTv = Utils.findRequiredViewAsType(source, R.id.total_funds_tv, "field 'totalFundsTv'", TextView.class);
    // withdraw_btn is both a field and a click target, so it is found once, cast, stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "field 'withdrawBtn' and method 'onWithdrawClicked'");
    target.withdrawBtn = Utils.castView(view, R.id.withdraw_btn, "field 'withdrawBtn'", AppCompatButton.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.capital_record_tv, "field 'capitalRecordTv' and method 'onCapitalRecordClicked'");
    target.capitalRecordTv = Utils.castView(view, R.id.capital_record_tv, "field 'capitalRecordTv'", TextView.class);
    capitalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCapitalRecordClicked();
      }
    });
    target.membershipBenefitsIv = Utils.findRequiredViewAsType(source, R.id.membership_benefits_iv, "field 'membershipBenefitsIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onRechargeClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRechargeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_iv, "method 'onAssetsShowHideClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssetsShowHideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.membership_benefits_ll, "method 'onMembershipBenefitsClicked'");
    membershipBenefitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMembershipBenefitsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAccountCardView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFundsTv = null;
    target.withdrawBtn = null;
    target.capitalRecordTv = null;
    target.membershipBenefitsIv = null;

    // Removing the listeners drops the anonymous classes, which hold references to the card.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    capitalRecordView.setOnClickListener(null);
    capitalRecordView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    membershipBenefitsView.setOnClickListener(null);
    membershipBenefitsView = null;
  }
}
