/*
 * Runs the recharge screen: it shows the trade margin, amount presets, payment channels and
 * banners, then submits a top-up through the injected presenter and follows up on the payment.
 * initData loads the account figure and asks the presenter for data, and the presenter answers
 * through the RechargeView callbacks such as showPayChannels, showAmounts, showTips and
 * showBanners. Picking a channel refills the amount grid, and picking a preset or typing updates
 * selectedAmount, which submitRecharge checks against the channel limits. After showRechargeResult
 * opens the payment page, a confirm dialog sends presenter.confirmRecharge at most once per
 * dialog, and onResume then queries the real-name state.
 */
package com.valvanix.tech.modules.account.capital.recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.MiniProgramInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.events.UpdateAccountInfoEvent;
import com.valvanix.tech.modules.account.capital.recharge.adapter.AmountAdapter;
import com.valvanix.tech.modules.account.capital.recharge.adapter.BannerPagerAdapter;
import com.valvanix.tech.modules.account.capital.recharge.adapter.PayWayAdapter;
import com.valvanix.tech.modules.account.capital.recharge.beans.AmountInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.PayChannelInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.valvanix.tech.modules.account.capital.recharge.channel.RechargeChannelType;
import com.valvanix.tech.modules.account.capital.recharge.dialog.BankUnavailableDialog;
import com.valvanix.tech.modules.account.capital.recharge.dialog.RechargePayeeDialog;
import com.valvanix.tech.modules.account.realname.authentication.RealNameAuthenticationActivity;
import com.valvanix.tech.modules.account.realname.dialog.ShowRealNameDialog;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.modules.service.ServiceActivity;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.MiniProgramLauncher;
import com.valvanix.tech.session.TuiaManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.util.json.GsonHelper;
import com.landavo.base.common.statusbar.StatusBarUtils;
import com.landavo.base.util.text.SimpleTextWatcher;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.ConfirmDialog;
import com.landavo.base.widgets.recycler.decoration.GridSpacingItemDecoration;
import com.tmall.ultraviewpager.UltraViewPager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered under the route path that navigate() builds, so other screens open it through the
 * router rather than by an explicit Intent.
 */
@Route(extras = 1, path = "/account/recharge")
public class RechargeActivity extends BaseActivity implements RechargeContract.RechargeView {

    /**
     * Injected collaborator that loads every remote piece of data and answers through the
     * RechargeView callbacks below.
     */
    @Inject
    RechargePresenter presenter;

    @BindView(R.id.amount_et)
    EditText  amountEt;
    @BindView(R.id.amount_rv)
    RecyclerView  amountRv;
    @BindView(R.id.pay_way_rv) 
    RecyclerView  payChannelRv;
    @BindView(R.id.available_money_tv)
    TextView  availableMoneyTv;
    @BindView(R.id.recharge_btn)
    TextView  rechargeBtn;
    @BindView(R.id.csl_rule_float)
    ConstraintLayout mRechargeRuleFloatCsl;
    @BindView(R.id.recharge_rule_tv)
    TextView mRechargeRuleTv;
    @BindView(R.id.banner)
    UltraViewPager mBanner;
    @BindView(R.id.service_tips_iv)
    ImageView serviceTipsIv;
    @BindView(R.id.tips_title_tv)
    TextView tipsTitleTv;
    @BindView(R.id.tips_content_tv)
    TextView tipsContentTv;
    @BindView(R.id.recharge_float_layout)
    ConstraintLayout    rechargeFloatLayout;
    @BindView(R.id.recharge_float_iv)
    RechargeFloatView   rechargeFloatIv;
    @BindView(R.id.recharge_rule_view)
    RechargeRuleView    rechargeRuleView;

    /**
     * Banner auto-scroll period in milliseconds, passed to UltraViewPager.setAutoScroll.
     */
    private static final int                    BANNER_SCROLL_INTERVAL = 3000;
    private AmountAdapter                       amountAdapter;
    private PayWayAdapter                       payWayAdapter;
    private BannerPagerAdapter                  bannerAdapter;
    /**
     * Notice text from setExchangeEntryVisible, shown in the payee dialog when payeeDialogRequired
     * is set.
     */
    private String                              payeeNotice;
    /**
     * Text from setRechargePopover, later handed to showRealNameDialog.
     */
    private String                              realNameInfo;
    /**
     * Amount that will be submitted; preset clicks, channel changes and the text watcher on
     * amountEt all keep it current.
     */
    private BigDecimal                       selectedAmount;
    private BigDecimal                       pendingAmount;
    private String                              rechargeParamA;
    private String                              rechargeParamB;
    private String                              rechargeParamC;
    /**
     * Index of the last channel handled by onPayChannelSelected; setChannelAmountList writes to
     * the channel at this index.
     */
    private int                                 selectedChannelIndex;
    /**
     * True only when showPayPopover received exactly "true"; submitRecharge then asks for payee
     * confirmation before it submits.
     */
    private boolean                          payeeDialogRequired;
    /**
     * Flag passed to openBrowserWithAlipay for RICH_TEXT results; only the exact string "true"
     * sets it.
     */
    private boolean                          richTextFlag;
    /**
     * Channel captured by submitRecharge; the payee dialog callback reads it later, so it must
     * stay set until the dialog confirms.
     */
    private PayChannelInfo selectedChannel;

    /**
     * Set when a payment page is launched, so that the next onResume runs one real-name query and
     * then clears it.
     */
    private boolean resultPending;

    /**
     * Guard that makes confirmPaymentOnce send presenter.confirmRecharge once;
     * showPaymentConfirmDialog resets it for each new dialog.
     */
    private boolean paymentConfirmSent;

    /**
     * Amounts start at zero rather than null, so the text watcher and submitRecharge's zero check
     * work before any data arrives.
     */
    public RechargeActivity() {
        selectedAmount = new BigDecimal(0);
        pendingAmount = new BigDecimal(0);

        payeeDialogRequired = false;
        richTextFlag = false;
        resultPending = false;
    }

    /**
     * 更新目标金额
     *
     * @param amount 目标金额
     */
    private void updateAmount(BigDecimal amount) {
        // Setting amountEt's text also fires the afterTextChanged watcher, which parses the same
        // value back, so both paths leave selectedAmount equal; the cursor is then moved to the
        // end.
        selectedAmount = amount;
        payWayAdapter.setTotalAmount(selectedAmount);
        rechargeBtn.setText(getString(R.string.recharge_now_text, DecimalFormatUtils
                .toFixedString(selectedAmount)));
        amountEt.setText(selectedAmount.toPlainString());
        amountEt.setSelection(amountEt.getText().length());
    }

    /**
     * 加载充值数据
     */
    private void loadRechargeData() {
        // Runs the three presenter loads in sequence; the same method serves first load and
        // onRetry.
        presenter.retry();
        presenter.loadWxProgramId();
        presenter.loadBanners();
    }

    /**
     * Handles a channel pick from PayWayAdapter: it enables or locks manual entry for that channel
     * and loads its amount list into the grid.
     */
    private void onPayChannelSelected(int position) {
        PayChannelInfo channel = payWayAdapter.getItem(position);
        selectedChannelIndex = position;
        // 根据渠道判断金额输入框是否可用
        setAmountEnabled(channel.isUpdateAmount());
        List<BigDecimal> amounts = channel.getPayAmountList();
        int defaultIndex = 0;
        // Finds the preset equal to the channel's default by compareTo, so scale does not matter;
        // for [100, 200, 500] with default 200.00 the index is 1, and when there is no match it
        // stays 0.
        if (amounts != null && channel.getDefaultAmount() != null) {
            for (int i = 0; i < amounts.size(); i++) {
                if (amounts.get(i).compareTo(channel.getDefaultAmount()) == 0) {
                    defaultIndex = i;
                    break;
                }
            }
        }
        amountAdapter.setData(amounts);
        // When the default index is the position already selected, the text is written here
        // directly so the field still shows that channel's preset.
        if (defaultIndex == amountAdapter.getSelectedPosition()) {
            if (amounts != null && amounts.get(defaultIndex) != null) {
                amountEt.setText(amounts.get(defaultIndex).toPlainString());
                amountEt.setSelection(amountEt.getText().length());
            }
        }
        // Marks the default preset and redraws; a channel's analytics event is logged with its
        // name.
        amountAdapter.setSelectedPosition(defaultIndex);
        amountAdapter.notifyDataSetChanged();
        UmengEventReporter.trackEventWithParam(this, "recharge_channel_change","channel",channel.getName());
    }

    /**
     * Checks the amount, the channel and the channel limits, and stops with a toast at the first
     * failure; then it either submits at once or waits for the payee dialog.
     */
    private void submitRecharge() {
        // A null or zero amount is rejected; an unparsable entry also counts, because
        // getInputAmount turns it into zero.
        if (selectedAmount == null || selectedAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("请选择充值金额");
            return;
        }
        // -1 means no channel is selected in PayWayAdapter.
        if (payWayAdapter.getSelectedPosition() == -1) {
            ToastUtils.show("请选择支付方式");
            return;
        }
        selectedChannel = payWayAdapter.getItem(payWayAdapter.getSelectedPosition());
        // Limits apply only when set; with lower limit 100, an amount of 50 gives compareTo -1 and
        // a toast naming the channel, or a generic label if it has no name.
        if (selectedChannel.getLowerLimit() != null && selectedAmount.compareTo(selectedChannel
                                                                                 .getLowerLimit())
                < 0) {
            ToastUtils.show(getString(R.string.recharge_amount_lower_limit, TextUtils.isEmpty
                    (selectedChannel.getName()) ? "该通道" : selectedChannel.getName(),
                                                                     selectedChannel
                                                                             .getLowerLimit().toPlainString
                                                                                     ()));
            return;
        }
        if (selectedChannel.getUpperLimit() != null && selectedAmount.compareTo(selectedChannel
                                                                                 .getUpperLimit())
                > 0) {
            ToastUtils.show(getString(R.string.recharge_amount_upper_limit, TextUtils.isEmpty
                    (selectedChannel.getName()) ? "该通道" : selectedChannel.getName(),
                                                                     selectedChannel
                                                                             .getUpperLimit()
                                                                             .toPlainString()));
            return;
        }

        // On the payee path the submit happens only in the dialog's onConfirm, using
        // selectedAmount and selectedChannel as they stand at that moment.
        if (payeeDialogRequired) {
            RechargePayeeDialog.showPayeeDialog(getSupportFragmentManager(), selectedAmount
                    .toPlainString(),
                                                                        selectedChannel.getPayee(),
                                                                        payeeNotice, new RechargePayeeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.submitRecharge(selectedAmount, selectedChannel
                                    .getPayWayType());
                        }
                    });
            return;
        }
        presenter.submitRecharge(selectedAmount, selectedChannel.getPayWayType());
    }

    /**
     * Opens real-name authentication from the notice dialog, logs it and closes the dialog.
     */
    private void onRealNameConfirm(DialogInterface dlg, int id) {
        RealNameAuthenticationActivity.launch();
        UmengEventReporter.trackEvent(this, "realname_go_event");
        dlg.dismiss();
    }

    /**
     * Shows the cached account's trade margin; if there is no cached account, the previous text is
     * left alone.
     */
    private void refreshAvailableMoney() {
        AccountInfo account = UserManager.getInstance().getAccountInfo();
        if (account != null) {
            availableMoneyTv.setText(DecimalFormatUtils.toFixedString(account.getTradeMargin()));
        }
    }

    /**
     * Reports an effect through TuiaManager before confirming, which is the only difference from
     * the "not finished" button.
     */
    private void onPaidConfirmed(final long flowId, DialogInterface dlg, int id) {
        TuiaManager.getInstance().reportEffect(6);
        dlg.dismiss();
        confirmPaymentOnce(flowId);
    }

    /**
     * Positive, negative and dismiss can all fire for one dialog; the flag keeps it to one
     * confirmRecharge call per flowId dialog.
     */
    private void confirmPaymentOnce(long flowId) {
        if (!paymentConfirmSent) {
            paymentConfirmSent = true;
            presenter.confirmRecharge(flowId);
        }
    }

    /**
     * Returns true only when a cached user exists and its isFirstPay() is false; this result
     * chooses the rule link and the retention layout on back.
     */
    private boolean isFirstRecharge() {
        User user = UserManager.getInstance().getUser();
        return user != null && !user.isFirstPay();
    }

    /**
     * Any way of closing this dialog leads to confirmPaymentOnce, so the presenter is always told
     * about the flowId once.
     */
    private void showPaymentConfirmDialog(final long flowId) {
        // Reset before showing, so a new payment can be confirmed even if an earlier dialog
        // already sent its confirm.
        paymentConfirmSent = false;
        new ConfirmDialog.AlertDialogBuilder(this)
                .setTitle("充值提示")
                .setMessage("您是否已经完成支付？")
                .setPositiveButton("已完成支付", (dlg, v) -> onPaidConfirmed(flowId, dlg, v))
                .setNegativeButton("未完成支付", (dlg, v) -> onPaymentUnfinished(flowId, dlg, v))
                .show()
                .setOnDismissListener(dlg -> onConfirmDismissed(flowId, dlg));
    }

    /**
     * Opens this screen through the router path declared on the class.
     */
    public static void navigate() {
        ARouter.getInstance().build("/account/recharge").navigation();
    }

    private void onPaymentUnfinished(long flowId, DialogInterface dlg, int id) {
        dlg.dismiss();
        confirmPaymentOnce(flowId);
    }

    /**
     * Parses the field: "250" gives 250, while empty text or "abc" throws inside the constructor
     * and gives ZERO.
     */
    private BigDecimal getInputAmount() {
        try {
            return new BigDecimal(amountEt.getText().toString());
        } catch (Exception ignored) {}
        return BigDecimal.ZERO;
    }

    private void onConfirmDismissed(long flowId, DialogInterface dlg) {
        confirmPaymentOnce(flowId);
    }

    /**
     * Treats null and an empty list the same.
     */
    private boolean isEmpty(List list) {
        return (list == null || list.isEmpty());
    }

    /**
     * Stores three values passed in by other code; the shown methods do not read them.
     */
    public void setRechargeParams(String rechargeParamA, String rechargeParamB, String rechargeParamC) {
        this.rechargeParamA = rechargeParamA;
        this.rechargeParamB = rechargeParamB;
        this.rechargeParamC = rechargeParamC;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * Builds the watcher, both lists, reward views and banner; it creates the adapters that the
     * callbacks use, so it must run before data arrives.
     */
    @Override
    protected void initView() {
        StatusBarUtils.setLightMode(this, true);

        // Typed input drives the same state as a preset click: the amount, the channel adapter
        // total and the button label.
        amountEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                selectedAmount = getInputAmount();
                payWayAdapter.setTotalAmount(selectedAmount);
                rechargeBtn.setText(getString(R.string.recharge_now_text, DecimalFormatUtils
                        .toFixedString(selectedAmount)));
                // Clears the preset highlight once the typed value no longer equals it; with
                // preset 200 selected, typing 250 sets the position to -1.
                if (amountAdapter.getSelectedPosition() != -1 && selectedAmount.compareTo(
                        amountAdapter
                                .getItem(amountAdapter.getSelectedPosition())) != 0) {
                    amountAdapter.setSelectedPosition(-1);
                }
            }
        });

        // 充值金额选择
        amountRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns, matching the span count of GridLayoutManager.
        amountRv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(16.0F),
                                                                   DensityUtils.dp2px(8.0F), false));
        amountRv.setNestedScrollingEnabled(false);
        amountAdapter = new AmountAdapter(this);
        // A preset click goes through updateAmount, which writes the field and so also fires the
        // watcher.
        amountAdapter.setOnAmountChangeListener(this::updateAmount);
        amountRv.setAdapter(amountAdapter);

        // 充值通道
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        payChannelRv.setLayoutManager(manager);
        payChannelRv.setNestedScrollingEnabled(false);
        payWayAdapter = new PayWayAdapter(this);
        // A channel pick rebuilds the amount grid through onPayChannelSelected.
        payWayAdapter.setOnSelectListener(this::onPayChannelSelected);
        payChannelRv.setAdapter(payWayAdapter);

        //设置对应的充值获取赠送
        rechargeFloatIv.setRechargeAwards(AppConfigManager.getInstance().getRechargeAwards());
        rechargeRuleView.setRechargeAwards(AppConfigManager.getInstance().getRechargeAwards());
        rechargeFloatIv.setSpecialChannel(AppConfigManager.getInstance().isVivoChannel());
        //设置banner指示器
        mBanner.initIndicator();
        mBanner.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setFocusColor(ContextCompat.getColor(this, R.color.color_A3AAB3))
                .setNormalColor(ContextCompat.getColor(this, R.color.color_D3D6DA))
                .setMargin(0, 0, 20, 14)
                .setRadius(6)
                .build();
        bannerAdapter = new BannerPagerAdapter();
        mBanner.setAdapter(bannerAdapter);
        // A banner tap routes to its link through the navigator.
        bannerAdapter.setOnBannerClickListener(banner -> Navigator.navigateToPath(banner
                                                                                          .getLinkUrl()));

        UmengEventReporter.trackEvent(this, "recharge_visit_event");
        // The rule link is shown only when isFirstRecharge() is true.
        if(!isFirstRecharge()){
            mRechargeRuleTv.setVisibility(View.GONE);
        }else{
            mRechargeRuleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Shows the cached margin at once, then starts the network loads.
        refreshAvailableMoney();
        loadRechargeData();
    }

    @Override
    protected void onRetry() {
        loadRechargeData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once after a payment page was opened, then clears the flag, so later resumes do not
        // query again.
        if (resultPending) {
            presenter.queryRealNameSigned();
            resultPending = false;
        }
        // Refreshes the user on every resume; the margin text itself is updated by the account
        // events below.
        UserManager.getInstance().refreshUser();
    }

    /**
     * When trade is enabled and isFirstRecharge() is true, back shows the retention layout instead
     * of leaving; its buttons then close the layout or finish.
     */
    @Override
    public void onBackPressed() {
        if (AppConfigManager.getInstance().isShowTrade()) {
            if (isFirstRecharge()) {
                rechargeFloatLayout.setVisibility(View.VISIBLE);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both events run on the main thread, because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAccountInfoEvent(UpdateAccountInfoEvent event) {
        refreshAvailableMoney();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        refreshAvailableMoney();
    }

    @Override
    public void onLoadFinished() {
        // do nothing
    }

    @Override
    public void showRechargeNotice() {
        new ConfirmDialog.AlertDialogBuilder(this)
                .setTitle("请先完成实名认证")
                .setMessage("为了保证你的资金账户安全，请先完成实名认证")
                .setPositiveButton("去认证", (dlg, v) -> onRealNameConfirm(dlg, v))
                .setNegativeButtonRes(R.string.cancel, (dlg, v) -> dlg.dismiss())
                .show();
    }

    /**
     * True shows the service tip icon and logs its display; false hides it.
     */
    @Override
    public void onRealNameStatus(Boolean skipRequired) {
        if(skipRequired){
            serviceTipsIv.setVisibility(View.VISIBLE);
            UmengEventReporter.trackEvent(this, "recharge_service_pop_show_event");
        }else {
            serviceTipsIv.setVisibility(View.GONE);
        }
    }

    /**
     * An empty tip hides both the title and the content.
     */
    @Override
    public void showTips(String tips) {
        if(TextUtils.isEmpty(tips)){
            tipsTitleTv.setVisibility(View.GONE);
            tipsContentTv.setVisibility(View.GONE);
        }else {
            tipsTitleTv.setVisibility(View.VISIBLE);
            tipsContentTv.setVisibility(View.VISIBLE);
            tipsContentTv.setText(tips);
        }
    }

    /**
     * Stores the response as the payee notice; no view visibility changes here.
     */
    @Override
    public void setExchangeEntryVisible(String response) {
        payeeNotice = response;
    }

    /**
     * An empty or null list hides the banner; otherwise it refreshes the pager and starts
     * auto-scroll.
     */
    @Override
    public void showBanners(List<BannerInfo> banners) {
        if (isEmpty(banners)) {
            mBanner.setVisibility(View.GONE);
        } else {
            bannerAdapter.setBanners(banners);
            mBanner.refresh();
            mBanner.setVisibility(View.VISIBLE);
            setBannerAutoScroll(true);
        }
    }

    /**
     * Uses BANNER_SCROLL_INTERVAL when enabled.
     */
    public void setBannerAutoScroll(boolean enabled) {
        if (!enabled) {
            mBanner.disableAutoScroll();
        } else {
            mBanner.setAutoScroll(BANNER_SCROLL_INTERVAL);
        }
    }

    @Override
    public void showWarning(String message) {
        // do nothing
    }

    @Override
    public void setAliPayOpenBrowser(String browserFlag) {
        // Only the exact lower-case "true" turns the flag on; null, empty or "TRUE" turn it off.
        if (TextUtils.isEmpty(browserFlag) || !browserFlag.equals("true")) {
            richTextFlag = false;
        } else {
            richTextFlag = true;
        }
    }

    public void setAmountEnabled(boolean amountEnabled) {
        amountEt.setEnabled(amountEnabled);
    }

    /**
     * Stores the raw value on the channel at selectedChannelIndex, if that index exists, and sets
     * its payAmountList field to null.
     */
    public void setChannelAmountList(String value) {
        int size;
        List<PayChannelInfo> channels = payWayAdapter.getData();
        if (channels != null && (size = channels.size()) > selectedChannelIndex) {
            PayChannelInfo channel = channels.get(selectedChannelIndex);
            channel.setAmountList(value);
            channel.payAmountList = null;
        }
    }

    /**
     * Same exact-"true" rule as setAliPayOpenBrowser, applied to payeeDialogRequired.
     */
    @Override
    public void showPayPopover(String popoverFlag) {
        if (popoverFlag == null || !popoverFlag.equals("true")) {
            payeeDialogRequired = false;
        } else {
            payeeDialogRequired = true;
        }
    }

    @Override
    public void setRechargePopover(String information) {
        realNameInfo = information;
    }

    /**
     * Shows the reward dialog with the stored realNameInfo and the amount as plain text.
     */
    public void showRealNameDialog(BigDecimal amount, String realName) {
        ShowRealNameDialog.showWithReward(getSupportFragmentManager(), realNameInfo, amount
                .toPlainString(), realName);
    }

    /**
     * Chooses how to open the payment from the result type; each supported type also shows the
     * confirm dialog for the result's flowId.
     */
    @Override
    public void showRechargeResult(RechargeResultInfo result) {
        resultPending = true;
        if (result.getPayResultType() == RechargeChannelType.REDIRECT_URL) {
            BrowserActivity.openBrowser(result.getResult(), null, true);
            // 显示弹窗
            showPaymentConfirmDialog(result.getFlowId());
        }else if(result.getPayResultType() == RechargeChannelType.EXT_BROWSER){
            // Hands the URL to any app that handles ACTION_VIEW, outside the in-app browser.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(result.getResult());
            intent.setData(uri);
            startActivity(intent);
            // 显示弹窗
            showPaymentConfirmDialog(result.getFlowId());
        } else if (result.getPayResultType() == RechargeChannelType.RICH_TEXT) {
            // The result is appended to the "recharge_html/" prefix and opened with richTextFlag.
            BrowserActivity.openBrowserWithAlipay("recharge_html/" + result.getResult(), richTextFlag, null, false);
            // 显示弹窗
            showPaymentConfirmDialog(result.getFlowId());
        } else if (result.getPayResultType() == RechargeChannelType.WECHAT_APPLET) {
            String json = result.getResult();
            // Parses the result JSON into mini-program launch data; a null parse shows the
            // unsupported-method toast and no dialog.
            MiniProgramInfo miniProgramInfo = GsonHelper.getInstance().fromJson(json,
                                                                        new TypeToken<MiniProgramInfo>() {
                                                                        }.getType());
            if(miniProgramInfo != null){
                // The confirm dialog is shown before launching, so it is already waiting when the
                // user comes back.
                showPaymentConfirmDialog(result.getFlowId());
                MiniProgramLauncher.getInstance().launch(this, miniProgramInfo);
            }else {
                ToastUtils.show("暂不支持此支付方式");
            }
        } else {
            // Any other type gets the unsupported toast; resultPending has already been set above.
            ToastUtils.show("暂不支持此支付方式");
        }
    }

    @Override
    public void showAmounts(List<AmountInfo> amounts) {
        amountAdapter.setAmounts(amounts);
    }

    /**
     * Sets the channel list and the presenter's default selection.
     */
    @Override
    public void showPayChannels(List<PayChannelInfo> channels, int defaultIndex) {
        payWayAdapter.setData(channels);
        payWayAdapter.setSelectedPosition(defaultIndex);
    }

    /**
     * Shows the bank-unavailable dialog with the given pending amount and name.
     */
    @Override
    public void showRechargeRejected(BigDecimal pendingAmount, String realName) {
        BankUnavailableDialog.show(getSupportFragmentManager(), pendingAmount
                .toPlainString(), realName);
    }

    /**
     * One handler for the back arrow, recharge, the service and rule links, and the three
     * retention-layout buttons.
     */
    @OnClick({R.id.back_iv, R.id.recharge_btn,R.id.service_tips_iv,R.id.service_iv,R.id.recharge_rule_tv,R.id.rule_close_iv,
            R.id.recharge_close_iv, R.id.recharge_continue_iv, R.id.recharge_no_iv})
    public void onViewClicked(View view) {
        // Holds the button label for the retention analytics events.
        Map<String,String> map = new HashMap<String, String>(){};
        switch (view.getId()){
            case R.id.back_iv:
                // Same retention rule as onBackPressed, but leaves with finish(); the click is
                // logged in both branches.
                if (AppConfigManager.getInstance().isShowTrade()) {
                    if (isFirstRecharge()) {
                        rechargeFloatLayout.setVisibility(View.VISIBLE);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                UmengEventReporter.trackEvent(RechargeActivity.this,"recharge_back_click");
                break;
            case R.id.service_tips_iv:
                ServiceActivity.start();
                UmengEventReporter.trackEvent(RechargeActivity.this,"recharge_service_pop_click");
                break;
            case R.id.service_iv:
                AiCustomerActivity.start();
                UmengEventReporter.trackEvent(RechargeActivity.this,"recharge_service_click");
                break;
            case R.id.recharge_rule_tv:
                mRechargeRuleFloatCsl.setVisibility(View.VISIBLE);
                UmengEventReporter.trackEventWithParam(RechargeActivity.this, "recharge_rule_click", "type","open");
                break;
            case R.id.rule_close_iv:
                mRechargeRuleFloatCsl.setVisibility(View.GONE);
                UmengEventReporter.trackEventWithParam(RechargeActivity.this, "recharge_rule_click", "type","close");
                break;
            case R.id.recharge_btn:
                submitRecharge();
                // Logs selectedAmount even when submitRecharge stopped on a failed check.
                UmengEventReporter.trackEventWithParam(this,"recharge_now_click","amount", selectedAmount.toString());
                break;
            case R.id.recharge_close_iv:
                map.put("btn","close");
                UmengEventReporter.trackEventWithParams(RechargeActivity.this,"recharge_retain_click",map);
                rechargeFloatLayout.setVisibility(View.GONE);
                break;
            // Hides the retention layout and runs the same checked submit as the recharge button.
            case R.id.recharge_continue_iv:
                rechargeFloatLayout.setVisibility(View.GONE);
                submitRecharge();
                map.put("btn","continue");
                UmengEventReporter.trackEventWithParams(RechargeActivity.this,"recharge_retain_click",map);
                break;
            // Logs the give-up choice and closes the screen.
            case R.id.recharge_no_iv:
                map.put("btn","giveup");
                UmengEventReporter.trackEventWithParams(RechargeActivity.this,"recharge_retain_click",map);
                finish();
                break;
        }
    }
}
