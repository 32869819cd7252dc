/*
 * ButterKnife view binding for TotalLossDialog. The constructor looks up each required view under
 * the source root, assigns it to the activity's package-visible fields and routes clicks on the
 * box and accept views to onViewClicked. unbind reverses this by nulling the fields and removing
 * both listeners. A second call to unbind throws.
 */
package com.valvanix.tech.modules.activites.coupon;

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

public class TotalLossDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TotalLossDialog target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View boxView;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View acceptView;

  @UiThread
  public TotalLossDialog_ViewBinding(TotalLossDialog target) {
    // Uses the window's decor view as the search root, so it needs the layout already set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalLossDialog_ViewBinding(final TotalLossDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.box_iv, "field 'boxIv' and method 'onViewClicked'");
    target.boxIv = Utils.castView(view, R.id.box_iv, "field 'boxIv'", ImageView.class);
    boxView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addIvOne = Utils.findRequiredViewAsType(source, R.id.add_iv_one, "field 'addIvOne'", ImageView.class);
    target.addIvTwo = Utils.findRequiredViewAsType(source, R.id.add_iv_two, "field 'addIvTwo'", ImageView.class);
    target.closeBoxLayout = Utils.findRequiredViewAsType(source, R.id.close_box_layout, "field 'closeBoxLayout'", ConstraintLayout.class);
    target.openBoxLayout = Utils.findRequiredViewAsType(source, R.id.open_box_layout, "field 'openBoxLayout'", ConstraintLayout.class);
    target.awardOneLayout = Utils.findRequiredViewAsType(source, R.id.award_one_layout, "field 'awardOneLayout'", ConstraintLayout.class);
    target.awardOneIv = Utils.findRequiredViewAsType(source, R.id.award_one_iv, "field 'awardOneIv'", ImageView.class);
    target.awardOneTv = Utils.findRequiredViewAsType(source, R.id.award_one_tv, "field 'awardOneTv'", TextView.class);
    target.awardTwoLayout = Utils.findRequiredViewAsType(source, R.id.award_two_layout, "field 'awardTwoLayout'", ConstraintLayout.class);
    target.awardTwoIv = Utils.findRequiredViewAsType(source, R.id.award_two_iv, "field 'awardTwoIv'", ImageView.class);
    target.awardTwoTv = Utils.findRequiredViewAsType(source, R.id.award_two_tv, "field 'awardTwoTv'", TextView.class);
    target.awardThreeLayout = Utils.findRequiredViewAsType(source, R.id.award_three_layout, "field 'awardThreeLayout'", ConstraintLayout.class);
    target.awardThreeIv = Utils.findRequiredViewAsType(source, R.id.award_three_iv, "field 'awardThreeIv'", ImageView.class);
    target.awardThreeTv = Utils.findRequiredViewAsType(source, R.id.award_three_tv, "field 'awardThreeTv'", TextView.class);
    // The accept view has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.accept_immediately_iv, "method 'onViewClicked'");
    acceptView = view;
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
    TotalLossDialog target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.boxIv = null;
    target.addIvOne = null;
    target.addIvTwo = null;
    target.closeBoxLayout = null;
    target.openBoxLayout = null;
    target.awardOneLayout = null;
    target.awardOneIv = null;
    target.awardOneTv = null;
    target.awardTwoLayout = null;
    target.awardTwoIv = null;
    target.awardTwoTv = null;
    target.awardThreeLayout = null;
    target.awardThreeIv = null;
    target.awardThreeTv = null;

    // Removing the listeners drops their link back to target through the anonymous classes.
    boxView.setOnClickListener(null);
    boxView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
