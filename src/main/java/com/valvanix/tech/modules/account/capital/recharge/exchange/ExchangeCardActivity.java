/*
 * Runs a bank-card recharge form. It collects a verification code, real name, ID number, phone,
 * card number and bank, checks them, and submits them to the injected presenter, which answers
 * through the view-contract methods below. The bank comes either from a picker that loads on first
 * use or from a camera scan of the card, which needs permission checks first. When a recharge
 * result arrives, the payment page is opened according to its channel type and a dialog asks
 * whether payment finished. Any answer, or dismissing the dialog, releases the card binding for
 * that flow id and closes the screen. The paymentDialogAnswered flag stops that release from
 * running twice.
 */
package com.valvanix.tech.modules.account.capital.recharge.exchange;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.beans.MiniProgramInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RealNameRewardTipsInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.valvanix.tech.modules.account.capital.recharge.channel.RechargeChannelType;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.persmission.InformPermissionDialog;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.MiniProgramLauncher;
import com.valvanix.tech.session.TuiaManager;
import com.valvanix.tech.utils.PermissionUtils;
import com.valvanix.tech.utils.ValidationUtils;
import com.valvanix.tech.realname.RealNameContract;
import com.valvanix.tech.bank.select.BankSelectDialog;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.json.GsonUtils;
import com.landavo.base.utils.permission.PermissionSettingUtils;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.views.VerificationCodeSendView;
import com.landavo.base.widgets.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 银联充值
 */
public class ExchangeCardActivity extends BaseActivity implements ExchangeCardContract.ExchangeViewContract, RealNameContract.View2 {
    /**
     * Intent extra keys. start() writes them and initData() reads them, so both sides must use
     * these same constants.
     */
    private static final String KEY_RECHARGE_AMOUNT = "key_recharge_amount";
    private static final String KEY_RECHARGE_PAYWAYTYPE = "key_recharge_paywaytype";
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.sms_code_tips_tv)
    View smsCodeTipsTv;
    @BindView(R.id.sms_code_layout)
    View smsCodeLayout;
    @BindView(R.id.sms_code_et)
    EditText smsCodeEt;
    @BindView(R.id.verification_code_send_view)
    VerificationCodeSendView verificationCodeSendView;
    @BindView(R.id.real_name_et)
    EditText realNameTv;
    @BindView(R.id.identity_num_et)
    EditText identityNumTv;
    @BindView(R.id.bank_card_num_et)
    EditText bankCardNumEt;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.tips_title_tv)
    TextView tipsTitleTv;
    @BindView(R.id.tips_content_tv)
    TextView tipsContentTv;
    @BindView(R.id.commit_btn)
    AppCompatButton commitBtn;
    @BindView(R.id.recharge_money_tv)
    TextView rechargeMonkeyTv;
    @BindView(R.id.first_real_name_authentication_tips)
    TextView firstRealNameAuthenticationTips;
    private String rechargeAmount;
    private String payWayType;
    @Inject
    ExchangeCardPresenter presenter;

    /**
     * Cached bank list. It stays null until the first load, and that null is what makes
     * onBankNameClicked fetch the list instead of opening the picker.
     */
    private ArrayList<BankInfo> bankList;
    /**
     * Id of the chosen bank. Null means none is chosen yet, and onCommitClicked then refuses to
     * submit. It is set by a pick in the bank dialog or by a verified scanned card.
     */
    private Integer selectedBankId = null;

    private RxPermissions rxPermissions;

    /**
     * Set when the user taps either button of the payment dialog. The dismissal listener also
     * fires after those taps, and this flag makes it skip a second unbind and finish.
     */
    private boolean paymentDialogAnswered;

    /**
     * Scan callback. On success the recognised number goes to the presenter for verification.
     * Cancel, failure and denial do nothing, so the form stays as it was.
     */
    private MLBcrCapture.Callback captureCallback = new MLBcrCapture.Callback() {
        @Override
        public void onSuccess(MLBcrCaptureResult bankcardResult) {
            com.orhanobut.logger.Logger.d("bankcardResult:" + bankcardResult.getNumber());
            presenter.verifyBankCard(bankcardResult.getNumber());
        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {

        }

        @Override
        public void onDenied() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.layout_exchange_card;
    }

    @Override
    protected void initView() {
        setTitle(R.string.unionpay_recharge);
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        RealNameRewardTipsInfo realNameTipsInfo = AppConfigManager.getInstance().getRealNameTips();
        // The reward amount in the first-real-name tip comes from app config. When the config tip
        // or its amount is missing or empty, the text falls back to "5".
        String rechargeMoney = realNameTipsInfo == null ? null : realNameTipsInfo.getRewardAmount();
        if (TextUtils.isEmpty(rechargeMoney)) {
            rechargeMoney = "5";
        }
        firstRealNameAuthenticationTips.setText(getString(R.string.first_real_name_authentication_tips, rechargeMoney));
    }

    @Override
    protected void initData() {
        // The presenter load is triggered before the extras are read. rechargeAmount and
        // payWayType are null if the activity was opened without start().
        retryLoad();
        rechargeAmount = getIntent().getStringExtra(KEY_RECHARGE_AMOUNT);
        payWayType = getIntent().getStringExtra(KEY_RECHARGE_PAYWAYTYPE);
        rechargeMonkeyTv.setText(rechargeAmount);
    }

    @OnClick({R.id.verification_code_send_view,
            R.id.commit_btn,
            R.id.bank_name_tv,
            R.id.scan_bank_card_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verification_code_send_view:
                onSendCodeClicked();
                break;
            case R.id.commit_btn:
                onCommitClicked();
                break;
            case R.id.bank_name_tv:
                onBankNameClicked();
                break;
            case R.id.scan_bank_card_iv:
                // Picks which explanation dialog to show by what is missing: camera and storage,
                // camera only, or storage only. When nothing is denied, no dialog is shown. Both
                // permissions are requested together in every case.
                boolean isPermissionCameraDenied = PermissionUtils.isPermissionDenied(this, Manifest.permission.CAMERA);
                boolean isExternalStorageDenied = PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (isPermissionCameraDenied && isExternalStorageDenied) {
                    InformPermissionDialog.show(getSupportFragmentManager(),
                            "相机/读取手机存储使用权限说明:",
                            "用于扫码银行卡,读取本地银行卡图片场景");
                } else if (isPermissionCameraDenied) {
                    InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:", "用于扫码银行卡场景");
                } else if (isExternalStorageDenied) {
                    InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于读取本地银行卡图片场景");
                }

                if (rxPermissions == null) {
                    rxPermissions = new RxPermissions(this);
                }
                // requestEachCombined emits one combined result, and granted means both
                // permissions were granted. A false rationale means a denial with "don't ask
                // again", which leads to the settings prompt. A plain denial does nothing further.
                rxPermissions.requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            com.orhanobut.logger.Logger.d(permission.toString());
                            // The explanation dialog is closed whatever the outcome.
                            InformPermissionDialog.close();
                            if (permission.granted) {
                                startCapture(captureCallback);
                                // 用户已经同意该权限
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                new AlertDialog.Builder(ExchangeCardActivity.this)
                                        .setTitle(R.string.tips)
                                        .setMessage(getString(R.string.permission_setting_tips, "「存储」和「相机」"))
                                        .setPositiveButton(R.string.permission_setting_go, (dialog, which) -> {
                                            onPermissionGeted(dialog, which);
                                        })
                                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        });
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns. The order is:
     * empty code, name, ID, phone, card number, then no bank chosen, then the format of ID, phone
     * and card. Example: all fields filled but no bank picked gives the select-bank toast, and no
     * format check runs.
     */
    private void onCommitClicked() {
        String code = smsCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showRes(R.string.verify_code_input_tips);
            return;
        }

        String realName = realNameTv.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showRes(R.string.input_real_name_hint);
            return;
        }

        String idNum = identityNumTv.getText().toString().trim();
        if (TextUtils.isEmpty(idNum)) {
            ToastUtils.showRes(R.string.input_identity_num_hint);
            return;
        }

        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRes(R.string.input_phone_hint);
            return;
        }

        String bankCardNum = bankCardNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNum)) {
            ToastUtils.showRes(R.string.input_bank_card_num_hint);
            return;
        }

        if (selectedBankId == null) {
            ToastUtils.showRes(R.string.select_bank_hint);
            return;
        }

        if (!ValidationUtils.isIdCardFormat(idNum)) {
            ToastUtils.showText("身份证号码格式不正确,请重新输入");
            return;
        }

        if (!ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showText("手机号码格式不正确,请重新输入");
            return;
        }

        if (!ValidationUtils.isValidIdNumber(bankCardNum)) {
            ToastUtils.showText("银行卡格式不正确,请重新输入");
            return;
        }

        // selectedBankId is non-null here, so unboxing it into the int bankId parameter cannot
        // throw.
        presenter.submitRealName(realName, bankCardNum, idNum, selectedBankId, phone, code);
    }

    private void onBankNameClicked() {
        if (bankList == null) {
            presenter.loadBankList();
        } else {
            showBankSelectDialog();
        }
    }

    private void onSendCodeClicked() {
        // The countdown starts right away without waiting for the send result; onSendCodeFailed
        // resets it.
        presenter.sendVerifyCode();
        verificationCodeSendView.startTimer();
    }

    @Override
    public void showSigned(RealNameInfo info) {
        // Real-name check already done. Name and ID are prefilled when info is present, and the
        // first-time reward tip is hidden even when info is null.
        if (info != null) {
            realNameTv.setText(info.getRealName());
            identityNumTv.setText(info.getRealIdCardNum());
        }
        firstRealNameAuthenticationTips.setVisibility(View.GONE);
    }

    @Override
    public void showUnsigned(String msg) {
        firstRealNameAuthenticationTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTips(String msg) {
        tipsContentTv.setText(msg);
    }

    @Override
    public void recharge() {
        presenter.recharge(rechargeAmount, payWayType);
    }

    @Override
    public void showBankCardInfo(BankCardVerifyInfo bankCardVerifyInfo, String bankCardNum) {
        // Replaces both the bank id and the bank name, so a scanned card overrides an earlier pick
        // from the dialog.
        selectedBankId = bankCardVerifyInfo.getBankId();
        bankNameTv.setText(bankCardVerifyInfo.getBankName());
        bankCardNumEt.setText(bankCardNum);
    }

    /**
     * Builds the intent with the two extras that initData reads.
     */
    public static void start(Context context, String rechargeAmount, String payWayType) {
        Intent intent = new Intent(context, ExchangeCardActivity.class);
        intent.putExtra(KEY_RECHARGE_AMOUNT, rechargeAmount);
        intent.putExtra(KEY_RECHARGE_PAYWAYTYPE, payWayType);
        context.startActivity(intent);
    }

    private void startCapture(MLBcrCapture.Callback captureCallback) {
        // Creates a new capture instance for every scan. Its result reaches the given callback.
        MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory().setOrientation(0).create();
        MLBcrCapture bankcardCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config);
        bankcardCapture.captureFrame(this, captureCallback);
    }

    @Override
    public void showRechargeResult(RechargeResultInfo rechargeResultInfo) {
        // Handles each result type in its own way. A URL opens in the in-app browser and an
        // external-browser result goes to a system VIEW intent. Rich text opens in-app under the
        // "recharge_html/" prefix. A mini-program result is parsed from JSON. Every handled path
        // shows the completion dialog. An unknown type, or JSON that parses to null, only shows an
        // "unsupported payment method" toast.
        if (rechargeResultInfo.getPayResultType() == RechargeChannelType.REDIRECT_URL) {
            BrowserActivity.openBrowser(rechargeResultInfo.getResult(), null, true);
            showUnfinishedPaymentDialog(rechargeResultInfo.getFlowId());
        } else if (rechargeResultInfo.getPayResultType() == RechargeChannelType.EXT_BROWSER) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(rechargeResultInfo.getResult());
            intent.setData(content_url);
            startActivity(intent);
            showUnfinishedPaymentDialog(rechargeResultInfo.getFlowId());
        } else if (rechargeResultInfo.getPayResultType() == RechargeChannelType.RICH_TEXT) {
            BrowserActivity.openBrowser("recharge_html/" + rechargeResultInfo.getResult(), null, false);
            showUnfinishedPaymentDialog(rechargeResultInfo.getFlowId());
        } else if (rechargeResultInfo.getPayResultType() == RechargeChannelType.WECHAT_APPLET) {
            String result = rechargeResultInfo.getResult();
            MiniProgramInfo miniProgramInfo = GsonUtils.getGson().fromJson(result, new TypeToken<MiniProgramInfo>() {
            }.getType());
            if (miniProgramInfo != null) {
                // Here the dialog is shown before the mini program launches, whereas the other
                // paths open the page first.
                showUnfinishedPaymentDialog(rechargeResultInfo.getFlowId());
                MiniProgramLauncher.getInstance().launch(this, miniProgramInfo);
            } else {
                ToastUtils.showText("暂不支持此支付方式");
            }
        } else {
            ToastUtils.showText("暂不支持此支付方式");
        }
    }

    private void showUnfinishedPaymentDialog(long flowId) {
        // Asks whether payment is done. Both buttons, and any other dismissal, end with
        // unbindCard(flowId) and finish(). Only "completed" also reports an effect to TuiaManager.
        new ConfirmDialog.AlertDialogBuilder(this).setTitle("充值提示")
                .setMessage("您是否已经完成支付？")
                .setPositiveButton("已完成支付", (dialog, which) -> {
                    onPaymentCompleted(flowId, dialog, which);
                })
                .setNegativeButton("未完成支付", (dialog, which) -> {
                    onPaymentNotCompleted(flowId, dialog, which);
                }).show().setOnDismissListener(dialog -> onDialogDismissed(flowId, dialog));
    }

    private void onPaymentCompleted(long flowId, DialogInterface dialog, int which) {
        TuiaManager.getInstance().reportEffect(6);
        // The flag is set before dismiss() because dismiss triggers the dismiss listener. With the
        // flag set, that listener returns early and unbindCard runs only once.
        paymentDialogAnswered = true;
        dialog.dismiss();
        presenter.unbindCard(flowId);
        finish();
    }

    private void onPaymentNotCompleted(long flowId, DialogInterface dialog, int which) {
        paymentDialogAnswered = true;
        dialog.dismiss();
        presenter.unbindCard(flowId);
        finish();
    }

    private void onDialogDismissed(long flowId, DialogInterface dialog) {
        // Also reached on back press or an outside touch. It acts only when no button was tapped.
        if (paymentDialogAnswered) {
            return;
        }
        presenter.unbindCard(flowId);
        finish();
    }

    @Override
    public void hideLoading() {

    }

    private void retryLoad() {
        presenter.retry();
    }

    private void showBankSelectDialog() {
        BankSelectDialog.show(getSupportFragmentManager(), bankList, info -> onBankSelected(info));
    }

    private void onBankSelected(BankInfo info) {
        selectedBankId = info.getBankId();
        bankNameTv.setText(info.getBankName());
    }

    @Override
    public void showBankList(List<BankInfo> banks) {
        // Keeps a copy of the loaded list so later taps on the bank name reuse it without
        // reloading.
        bankList = new ArrayList<BankInfo>(banks);
        showBankSelectDialog();
    }

    @Override
    public void onSendCodeFailed(String message) {
        verificationCodeSendView.resetTimer();
    }

    private void onPermissionGeted(DialogInterface dialog, int which) {
        // Settings path for permissions denied with "don't ask again": closes the prompt, then
        // opens this app's settings page.
        dialog.dismiss();
        PermissionSettingUtils.goToAppSettings(this);
    }
}
