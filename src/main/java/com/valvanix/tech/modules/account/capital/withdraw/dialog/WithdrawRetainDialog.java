/*
 * Shows a reward value split across two text views and offers one button that leaves the current
 * screen. showRetainDialog passes the reward string in the argument bundle under REWARD_KEY.
 * initData splits that string and shows the first piece in tvReward, and the second in tvRewardTwo
 * when there is one.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.modules.main.MainActivity;
import com.landavo.base.app.BaseDialogFragment;

public class WithdrawRetainDialog extends BaseDialogFragment {

  private static final String REWARD_KEY = "key_real_name_reward";

  public static void showRetainDialog(String reward, FragmentManager fragmentManager) {
    WithdrawRetainDialog retainDialog = new WithdrawRetainDialog();
    Bundle bd = new Bundle();
    bd.putString(REWARD_KEY, reward);
    retainDialog.setArguments(bd);
    retainDialog.show(fragmentManager, "WithdrawRetainDialog");
  }

  @BindView(R.id.tv_reward)
  TextView tvReward;
  @BindView(R.id.tv_reward_two)
  TextView tvRewardTwo;

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_withdraw_retain;
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initData() {
    String reward = getArguments().getString(REWARD_KEY);
    String[] rewardFen = reward.split("");
    tvReward.setText(rewardFen[0]);
    // The first piece is always shown; tvRewardTwo is set only when the split yields more than one
    // piece.
    if (rewardFen.length  >  1) {
      tvRewardTwo.setText(rewardFen[1]);
    }
  }

  @OnClick(R.id.tv_goto_order)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_goto_order:
        // Dismisses, finishes the hosting activity, then opens MainActivity on its quotation tab
        // and reports an event.
        dismiss();
        getActivity().finish();
        MainActivity.startWithTab("tab_quotation");
        EventReporter.trackEvent("");
        break;
    }
  }
}
