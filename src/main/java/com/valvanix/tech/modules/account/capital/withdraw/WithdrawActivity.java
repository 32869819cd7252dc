/*
 * Shows the withdrawable balance, lets the user enter an amount and pick a channel, and submits
 * the withdrawal through the injected WithdrawPresenter, which in turn calls the public view
 * methods below. The withdrawal fee is requested again whenever the amount text or the selected
 * channel changes. Local checks run before any request is sent. The submitted amount and channel
 * are kept so that a later SMS-code step resends exactly what passed those checks.
 */
package com.valvanix.tech.modules.account.capital.withdraw;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.modules.account.capital.withdraw.adapter.WithdrawCardAdapter;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawChannelInfo;
import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawCheckCodeDialog;
import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawRetainDialog;
import com.valvanix.tech.route.RoutePaths;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Withdraw screen: the withdrawable balance (and the part that cannot be withdrawn), an amount,
 * the withdraw channel and the fee for them. Submitting checks the amount against the balance and
 * the channel's limits; the server may then ask for an SMS code (check code dialog) or offer a
 * reason to stay (retain dialog). Login is required (route extras 1).
 */
@Route(extras = 1, path = RoutePaths.ACCOUNT_WITHDRAW)
public class WithdrawActivity extends BaseActivity {

    @Inject
    WithdrawPresenter presenter;

    @BindView(R.id.withdrawable_tv)
    TextView withdrawableTv;
    @BindView(R.id.frozen_amount_tv)
    TextView frozenAmountTv;
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTv;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.channel_rv)
    RecyclerView channelRv;
    @BindView(R.id.selected_channel_tv)
    TextView selectedChannelTv;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.explain_iv)
    View explainIv;

    /**
     * Holds the channel list; showWithdrawChannels reads it back to pick a default channel.
     */
    private WithdrawCardAdapter channelAdapter;
    /**
     * Stays null until a channel is clicked or the first one is picked by default; submit refuses
     * to send while it is null.
     */
    private WithdrawChannelInfo selectedChannel;
    /**
     * Stays null until setTotalBalance runs, so "withdraw all" does nothing and submit rejects
     * every amount until then.
     */
    private BigDecimal totalBalance;
    /**
     * The text shown in the explain dialog; when it is empty, the icon is hidden and tapping shows
     * nothing.
     */
    private String explainReason;

    /**
     * The amount and channel of the last submit, resent with the SMS code when the server asks
     * for one.
     */
    private BigDecimal submittedAmount;
    private String submittedPayWay;

    public static void start() {
        ARouter.getInstance().build(RoutePaths.ACCOUNT_WITHDRAW).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        setTitle("提现");
        channelRv.setLayoutManager(new LinearLayoutManager(this));
        channelRv.setNestedScrollingEnabled(false);
        channelAdapter = new WithdrawCardAdapter(this);
        // Clicking a row makes it the selected channel, which also asks for the fee on that
        // channel with the current amount.
        channelAdapter.setOnItemClickListener((view, position) -> selectChannel(channelAdapter.getItem(position)));
        channelRv.setAdapter(channelAdapter);
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit asks for a new fee, including edits made in code (withdraw all,
                // resetAmount), so the fee label follows the field.
                requestFee();
            }
        });
        // Shows a zero fee until the presenter's first answer arrives.
        setWithdrawFee(BigDecimal.ZERO);
    }

    @Override
    protected void initData() {
        // The first load and the retry after a failed load use the same presenter call.
        presenter.retry();
    }

    @Override
    protected void onRetry() {
        presenter.retry();
    }

    /**
     * Text that does not parse (empty, ".") counts as zero.
     */
    private BigDecimal getInputAmount() {
        try {
            return new BigDecimal(amountEt.getText().toString().trim());
        } catch (Exception ignored) {
            return BigDecimal.ZERO;
        }
    }

    private void requestFee() {
        // A null channel type is sent when no channel is selected yet.
        presenter.calculateFee(getInputAmount(), selectedChannel == null ? null : selectedChannel.getPayWayType());
    }

    private void selectChannel(WithdrawChannelInfo channel) {
        selectedChannel = channel;
        selectedChannelTv.setText(channel == null ? null : channel.getName());
        requestFee();
    }

    @OnClick({R.id.withdraw_all_tv, R.id.withdraw_btn, R.id.explain_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_all_tv:
                if (totalBalance != null) {
                    // Setting the text fires the watcher, so the fee is recalculated for the whole
                    // balance without a separate call.
                    amountEt.setText(DecimalFormatUtils.toFixedString(totalBalance));
                    // Moves the cursor to the end of the new text.
                    amountEt.setSelection(amountEt.getText().length());
                }
                break;
            case R.id.withdraw_btn:
                submit();
                break;
            case R.id.explain_iv:
                if (!TextUtils.isEmpty(explainReason)) {
                    new AlertDialog.Builder(this)
                            .setMessage(explainReason)
                            .setPositiveButton(R.string.i_know, (dialog, which) -> dialog.dismiss())
                            .show();
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        BigDecimal amount = getInputAmount();
        // Checks run in a fixed order, and the first failure shows a toast and stops the submit.
        // Example: with a balance of 100, a lower limit of 10 and an upper limit of 50, an amount
        // of 0 fails here, 120 fails the balance check, 5 fails the lower limit, 60 fails the
        // upper limit, and 20 is sent.
        if (amount.signum() <= 0) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        if (selectedChannel == null) {
            ToastUtils.show("请选择提现方式");
            return;
        }
        // A balance that has not loaded yet counts as not enough.
        if (totalBalance == null || amount.compareTo(totalBalance) > 0) {
            ToastUtils.show("可提现金额不足");
            return;
        }
        // A null limit means that side is not checked.
        if (selectedChannel.getLowerLimit() != null && amount.compareTo(selectedChannel.getLowerLimit()) < 0) {
            ToastUtils.show("单笔提现金额不能低于" + selectedChannel.getLowerLimit().toPlainString() + "元");
            return;
        }
        if (selectedChannel.getUpperLimit() != null && amount.compareTo(selectedChannel.getUpperLimit()) > 0) {
            ToastUtils.show("单笔提现金额不能高于" + selectedChannel.getUpperLimit().toPlainString() + "元");
            return;
        }
        // These stored values, not the live field, are what the check code dialog resends, so
        // editing the amount while the dialog is open does not change the request.
        submittedAmount = amount;
        submittedPayWay = selectedChannel.getPayWayType();
        presenter.submitWithdraw(submittedAmount, submittedPayWay, null);
    }

    // ---- called by WithdrawPresenter ----

    public void setWithdrawFee(BigDecimal fee) {
        feeTv.setText("手续费：" + DecimalFormatUtils.toFixedString(fee) + "元");
    }

    public void setTotalBalance(BigDecimal balance) {
        totalBalance = balance;
        // The same value is kept in totalBalance for the withdraw-all button and the balance check
        // in submit.
        withdrawableTv.setText(DecimalFormatUtils.toFixedString(balance));
    }

    /**
     * frozen: the part of the balance that cannot be withdrawn; total: the whole balance.
     */
    public void showBalances(BigDecimal frozen, BigDecimal total) {
        frozenAmountTv.setText(DecimalFormatUtils.toFixedString(frozen));
        totalAmountTv.setText(DecimalFormatUtils.toFixedString(total));
    }

    public void setWithdrawChannels(List<WithdrawChannelInfo> channels) {
        channelAdapter.setData(channels);
    }

    /**
     * Called once all data has arrived. The first channel is chosen when none is yet.
     */
    public void showWithdrawChannels() {
        // Redraws the list that setWithdrawChannels handed to the adapter.
        channelAdapter.notifyDataSetChanged();
        List<WithdrawChannelInfo> channels = channelAdapter.getData();
        // The default is picked only when nothing is selected, so a reload keeps the user's
        // choice.
        if (selectedChannel == null && channels != null && !channels.isEmpty()) {
            selectChannel(channels.get(0));
        }
    }

    public void setRealNameInfo(RealNameInfo info) {
        // Clears the label when there is no info or no name.
        realNameTv.setText(info == null || TextUtils.isEmpty(info.getName()) ? null : "收款人：" + info.getName());
    }

    public void showTips(String tips) {
        tipsTv.setText(tips);
        tipsTv.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }

    public void setExplainReason(String reason) {
        explainReason = reason;
        explainIv.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
    }

    public void resetAmount() {
        // Clearing the field fires the watcher, so a fee for zero is requested.
        amountEt.setText("");
    }

    public void showCheckCodeDialog() {
        // The dialog's callback submits again with the stored amount and channel plus the entered
        // code.
        WithdrawCheckCodeDialog.showCheckCodeDialog(getSupportFragmentManager(),
                code -> presenter.submitWithdraw(submittedAmount, submittedPayWay, code));
    }

    public void showRetainDialog(String reward) {
        WithdrawRetainDialog.showRetainDialog(reward, getSupportFragmentManager());
    }

    public void onWithdrawSuccess() {
        ToastUtils.show("提现申请已提交");
        // Asks for fresh account info before the screen closes.
        UserManager.getInstance().refreshAccountInfo();
        finish();
    }
}
