/*
 * Shows a risk notice before a trade is followed, with a title, an inflated body and two buttons
 * that each only close the dialog. The caller's reaction to the buttons is supplied as the
 * listener passed to the static show method.
 */
package com.valvanix.tech.follow;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseCommonDialog;

public class FollowOrderRiskTipsDialog extends BaseCommonDialog {

  /**
   * The listener is set before show, so it is in place when the fragment manager attaches the
   * dialog under this tag.
   */
  public static void show(FragmentManager fragmentManager, ButtonClickListener listener) {
    FollowOrderRiskTipsDialog dialog = new FollowOrderRiskTipsDialog();
    dialog.setListener(listener);
    dialog.show(fragmentManager, "FollowOrderRiskTipsDialog");
  }

  @Override
  protected void onPositiveClicked() {
    dismiss();
  }

  @Override
  protected void onNegativeClicked() {
    dismiss();
  }

  @Override
  protected View createContentView() {
    // Inflating with a null parent means the layout_ attributes on the XML root are not applied.
    return getLayoutInflater().inflate(R.layout.layout_follow_order_risk_tips, null);
  }

  @Override
  protected CharSequence getTitleText() {
    return getString(R.string.follow_order_risk_tips_title);
  }

  @Override
  protected CharSequence getPositiveText() {
    // The positive button carries the never-notice text; FollowOrderClickHandler treats a positive
    // click as the choice to stop showing this dialog.
    return getString(R.string.follow_order_risk_tips_never_notice);
  }

  @Override
  protected CharSequence getNegativeText() {
    return getString(R.string.i_know);
  }

  @Override
  protected void initViews() {

  }
}
