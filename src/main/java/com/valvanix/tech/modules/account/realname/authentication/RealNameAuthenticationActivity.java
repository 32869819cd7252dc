/*
 * Runs the real-name verification screen, where the user enters a name, ID number, bank phone,
 * card number, bank and SMS code. The form is checked locally before it goes to the injected
 * presenter's bindBankCard. Loading starts in initData through presenter.retry, and answers come
 * back through the overridden contract methods: showSigned fills and locks the form and sets the
 * shared bound flag, while showUnsigned clears it. The bound flag decides whether commit submits
 * or rebinds, and whether back leaves the screen or shows the stay-on overlay. A card number can
 * also be scanned with MLBcrCapture once camera and storage permissions are requested, and the
 * chosen or verified bank is kept in bankId.
 */
package com.valvanix.tech.modules.account.realname.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.realname.RealNameContract;
import com.valvanix.tech.bank.select.BankSelectDialog;
import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RealNameRewardTipsInfo;
import com.valvanix.tech.modules.account.realname.dialog.ShowRealNameSuccessDialog;
import com.valvanix.tech.modules.main.persmission.InformPermissionDialog;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.PermissionUtils;
import com.valvanix.tech.utils.ValidationUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.settings.AppSettingsUtils;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.views.VerificationCodeSendView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The route path must stay equal to the path strings built in launch and launchForResult, because
 * both navigate to this screen by that path alone.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/account/realname/authentication",extras = 1)
public class RealNameAuthenticationActivity extends BaseActivity implements RealNameAuthenticationContract.Presenter, RealNameContract.View2 {
    /**
     * Boxed so that null can mean no bank yet. It is set by onBankSelected, showBankCardVerifyInfo
     * or showSigned, and submitRealName refuses to submit while it is still null.
     */
    private Integer bankId = null;
    /**
     * Cache of the bank choices, null until the first list arrives in showBankList(List);
     * chooseBank uses that null to decide between fetching and showing.
     */
    private ArrayList<BankInfo> bankList;

    /**
     * Only onSuccess acts; it hands the recognized number to presenter.verifyBankCard. A cancel,
     * failure or denial leaves the form exactly as it was.
     */
    private MLBcrCapture.Callback bcrCallback = new MLBcrCapture.Callback() {
        @Override
        public void onSuccess(MLBcrCaptureResult mlBcrCaptureResult) {
            //识别成功回调
            Logger.d("bankcardResult received");
            presenter.verifyBankCard(true,mlBcrCaptureResult.getNumber());
        }
        @Override
        public void onCanceled() {
        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            //识别失败回调
        }

        @Override
        public void onDenied() {
        }
    };

    @BindView(R.id.sms_code_tips_tv)
    View smsCodeTipsTv;
    @BindView(R.id.sms_code_layout)
    View smsCodeLayout;
    @BindView(R.id.sms_code_et)
    EditText smsCodeEt;
    @BindView(R.id.verification_code_send_view)
    VerificationCodeSendView verificationCodeSendView;
    @BindView(R.id.real_name_et)
    EditText realNameEt;
    @BindView(R.id.identity_num_et)
    EditText identityNumEt;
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
    @BindView(R.id.real_name_float_layout)
    ConstraintLayout realNameFloatLayout;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    /**
     * True once showSigned has shown an existing binding. It switches commit between
     * submitRealName and resetBinding, and back between the overlay and leaving.
     */
    private boolean bound;

    @Inject
    RealNameAuthenticationPresenter presenter;
    @BindView(R.id.scan_bank_card_iv)
    ImageView scanBankCardIv;
    @BindView(R.id.bind_card_tips_iv)
    View bindCardTipsIv;
    @BindView(R.id.bind_card_tips_tv)
    TextView bindCardTipsTv;
    @BindView(R.id.real_name_reward_header_amount_tv)
    TextView realNameRewardHeaderAmountTv;
    @BindView(R.id.real_name_reward_amount_tv)
    TextView realNameRewardAmountTv;
    @BindView(R.id.real_name_reward_offer_tv)
    TextView realNameRewardOfferTv;
    @BindView(R.id.real_name_reward_tag_amount_tv)
    TextView realNameRewardTagAmountTv;

    /**
     * Created on the first scan tap and reused on later taps.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;

    /**
     * Shared by initData and onRetry, so the first load and every retry go through presenter.retry
     * in the same way.
     */
    private void fetchInfo() {
        presenter.retry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    /**
     * Reached only from commit while bound is true, when the button reads as reset.
     */
    private void resetBinding(){
        // 重新绑卡
        presenter.submitAuthentication();
    }

    /**
     * Checks run in a fixed order: emptiness of code, name, ID, phone, card and bank, then the
     * formats of ID, phone and card. The first failure shows its toast and returns, so an empty
     * code with an empty name reports only the code.
     */
    private void submitRealName() {
        String smsCode = smsCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(R.string.verify_code_input_tips);
            return;
        }
        String realName = realNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showToast(R.string.input_real_name_hint);
            return;
        }
        String identityNum = identityNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(identityNum)) {
            ToastUtils.showToast(R.string.input_identity_num_hint);
            return;
        }
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast(R.string.input_phone_hint);
            return;
        }
        String bankCardNum = bankCardNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNum)) {
            ToastUtils.showToast(R.string.input_bank_card_num_hint);
            return;
        }
        // The bank is not read from a text field, so an empty bank name is caught here through the
        // null bankId.
        if (bankId == null) {
            ToastUtils.showToast(R.string.select_bank_hint);
            return;
        }
        // 判断
        if (!ValidationUtils.isIdCardFormat(identityNum)){
            ToastUtils.showToast("身份证号码格式不正确,请重新输入");
            return;
        }

        if (!ValidationUtils.isValidPhone(phone)){
            ToastUtils.showToast("手机号码格式不正确,请重新输入");
            return;
        }

        if (!ValidationUtils.isValidIdNumber(bankCardNum)){
            ToastUtils.showToast("银行卡格式不正确,请重新输入");
            return;
        }
        // Only the four form values travel inside RealNameInfo; the bank id and SMS code are
        // passed to bindBankCard beside it.
        RealNameInfo realNameInfo = new RealNameInfo();
        realNameInfo.setBankMobile(phone);
        realNameInfo.setName(realName);
        realNameInfo.setIdCardNum(identityNum);
        realNameInfo.setBankCardNum(bankCardNum);
        presenter.bindBankCard(realNameInfo, bankId, smsCode);
    }

    /**
     * The first tap fetches the list, which then opens through showBankList(List). Later taps
     * reuse the cache, and if no list ever arrived, the next tap fetches again.
     */
    private void chooseBank() {
        if (null == bankList) {
            presenter.loadBankList();
        }else {
            showBankList();
        }
    }

    /**
     * Focus and keyboard come first so the user can type the code straight away. The countdown
     * starts before any reply, and onCodeError stops it again.
     */
    private void sendSmsCode() {
        smsCodeEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(smsCodeEt, InputMethodManager.SHOW_IMPLICIT);
        presenter.sendVerifyCode();
        verificationCodeSendView.startCountdown();
    }

    /**
     * Same rule as onBackPressed, applied to the toolbar arrow, so both back paths behave alike.
     */
    private void handleBack(View view) {
        // 判断是否绑定了,如果绑卡了,就回退
        if (!bound){
            realNameFloatLayout.setVisibility(View.VISIBLE);
        }else{
            finish();
        }

    }

    @Override
    protected void initView() {
        setTitle(R.string.real_name_authentication);
        UmengEventReporter.trackEvent(this,"first_realname_event");
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);

        showRewardTips();

        // Routes the toolbar arrow through the bound check instead of the default navigation.
        toolbar.setNavigationOnClickListener(this::handleBack);
    }

    /**
     * Reads the reward amount from AppConfigManager and uses "5" when the config or its amount is
     * missing or empty. That one string is spliced into five labels, so a configured "10" shows 10
     * in every one of them.
     */
    private void showRewardTips() {
        RealNameRewardTipsInfo info = AppConfigManager.getInstance().getRealNameTips();
        String rewardAmount = info == null ? null : info.getRewardAmount();
        if (TextUtils.isEmpty(rewardAmount)) rewardAmount = "5";
        realNameRewardHeaderAmountTv.setText(rewardAmount + "元福利!");
        realNameRewardAmountTv.setText(rewardAmount);
        realNameRewardOfferTv.setText("实名认证送" + rewardAmount + "元");
        realNameRewardTagAmountTv.setText(rewardAmount + "元福利");
        bindCardTipsTv.setText("首次绑定可获得" + rewardAmount + "元奖励");
    }

    @Override
    protected void initData() {
        fetchInfo();
    }

    @Override
    protected void onRetry() {
        fetchInfo();
    }

    /**
     * Reports RESULT_OK to a caller that used launchForResult and then closes the screen.
     */
    @Override
    public void onAuthenticationSuccess() {
        ToastUtils.showToast("实名认证解绑成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Fills the form from the stored binding and disables each field so it can't be edited. It
     * hides the SMS and scan controls and turns commit red with the reset text, and bound stays
     * true from here on.
     */
    @Override
    public void showSigned(RealNameInfo authenticationInfo) {
        bound = true;
        realNameEt.setText(authenticationInfo.getName());
        identityNumEt.setText(authenticationInfo.getIdCardNum());
        bankCardNumEt.setText(authenticationInfo.getBankCardNum());
        bankNameTv.setText(authenticationInfo.getBankName());
        phoneEt.setText(authenticationInfo.getBankMobile());

        // 失效的东西
        phoneEt.setEnabled(false);
        realNameEt.setEnabled(false);
        identityNumEt.setEnabled(false);
        bankCardNumEt.setEnabled(false);
        bankNameTv.setEnabled(false);
        // Kept so that the bank of the existing binding is known without choosing it again.
        bankId = authenticationInfo.getBankId();

        smsCodeTipsTv.setVisibility(View.GONE);
        smsCodeLayout.setVisibility(View.GONE);

        // 绑定卡号隐藏
        scanBankCardIv.setVisibility(View.GONE);
        bindCardTipsIv.setVisibility(View.GONE);
        // 按钮红色
        ViewCompat.setBackgroundTintList(commitBtn, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this,R.color.color_red));
        commitBtn.setText(R.string.real_name_reset);
    }

    /**
     * Only clears bound, leaving every field editable and the SMS section as laid out.
     */
    @Override
    public void showUnsigned(String tips) {
        bound = false;
    }

    /**
     * When the user's isFirstPay is false, the success dialog and reward toast appear, and
     * otherwise a plain toast. Both paths set RESULT_OK, report the event and close.
     */
    @Override
    public void onSubmitSuccess() {
        boolean firstPay = UserManager.getInstance().getUser().isFirstPay();
        if (!firstPay) {
            ShowRealNameSuccessDialog.start(RealNameAuthenticationActivity.this);
            ToastUtils.showToast("已实名认证,20元奖励已发放");
        }else {
            ToastUtils.showToast("实名认证成功");
        }
        setResult(Activity.RESULT_OK);
        EventReporter.trackEvent("实名");
        finish();
    }

    /**
     * Copies the incoming list into the cache before showing it, so later taps on the bank name
     * skip the fetch.
     */
    @Override
    public void showBankList(List<BankInfo> bankInfoList) {
        bankList = new ArrayList<>(bankInfoList);
        showBankList();
    }

    /**
     * An empty or null text hides both title and content, so no empty tips block is left on
     * screen.
     */
    @Override
    public void showRealNameTips(String realNameTips) {
        if (TextUtils.isEmpty(realNameTips)) {
            tipsTitleTv.setVisibility(View.GONE);
            tipsContentTv.setVisibility(View.GONE);
        }else {
            tipsTitleTv.setVisibility(View.VISIBLE);
            tipsContentTv.setVisibility(View.VISIBLE);
            tipsContentTv.setText(realNameTips);
        }
    }

    /**
     * Sets bankId and the bank name together and writes the card number back into its field, which
     * is how a scanned number lands in the form.
     */
    @Override
    public void showBankCardVerifyInfo(BankCardVerifyInfo bankCardVerifyInfo, String bankCardNum) {
        // 成功回调哦
        bankId = bankCardVerifyInfo.getBankId();
        bankNameTv.setText(bankCardVerifyInfo.getBankName());
        bankCardNumEt.setText(bankCardNum);
    }

    /**
     * Stopping the countdown lets the user ask for a new code at once instead of waiting for the
     * timer to run out.
     */
    @Override
    public void onCodeError(String error) {
        verificationCodeSendView.stopCountdown();
    }

    @Override
    public void onCodeSent() {

    }

    /**
     * While unbound, back only shows the overlay, and continue_tv hides it again; leaving needs
     * bound or the back_iv button.
     */
    @Override
    public void onBackPressed() {
        // 判断是否绑定了,如果绑卡了,就回退
        if (!bound){
            realNameFloatLayout.setVisibility(View.VISIBLE);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the service entry that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_service, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the customer service screen and consumes the event; any other item goes to the
        // superclass.
        if (item.getItemId() == R.id.action_service) {
            AiCustomerActivity.start();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler for all six bound views, dispatched by view id.
     */
    @OnClick({R.id.commit_btn,
            R.id.verification_code_send_view,
            R.id.back_iv,
            R.id.bank_name_tv,
            R.id.continue_tv,
            R.id.scan_bank_card_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Closes the screen directly, whatever the bound state is.
                finish();
                UmengEventReporter.trackEvent(this,"realname_back_click");
                break;
            case R.id.bank_name_tv:
                chooseBank();
                UmengEventReporter.trackEvent(this,"realname_bank_name_click");
                break;
            case R.id.commit_btn:
                // An unbound form submits new data, while a bound one asks the presenter to start
                // rebinding.
                if (!bound) {
                    submitRealName();
                }else {
                    resetBinding();
                }
                UmengEventReporter.trackEvent(this,"realname_commit_click");
                break;
            case R.id.verification_code_send_view:
                sendSmsCode();
                UmengEventReporter.trackEvent(this,"first_realname_msg_event");
                break;
            case R.id.continue_tv:
                realNameFloatLayout.setVisibility(View.GONE);
                UmengEventReporter.trackEvent(this,"realname_continue_click");
                break;
            case R.id.scan_bank_card_iv:
                UmengEventReporter.trackEvent(this,"realname_scan_bank_card_click");
                // The explanation dialog is chosen by which permissions are denied: camera denied
                // with storage granted shows the camera-only text, and none shows when both are
                // granted. The request below runs in every case.
                boolean cameraDenied = PermissionUtils.isPermissionDenied(this, Manifest.permission.CAMERA);
                boolean storageDenied = PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (cameraDenied && storageDenied) {
                    InformPermissionDialog.show(getSupportFragmentManager(),
                            "相机/读取手机存储使用权限说明:",
                            "用于扫码银行卡,读取本地银行卡图片场景");
                }else if (cameraDenied) {
                    InformPermissionDialog.show(getSupportFragmentManager(),
                            "相机使用权限说明:",
                            "用于扫码银行卡场景");
                } else if (storageDenied) {
                    InformPermissionDialog.show(getSupportFragmentManager(),
                            "读取手机存储使用权限说明:",
                            "用于读取本地银行卡图片场景");
                }
                if (permissions == null) permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
                // requestEachCombined gives one combined result for both permissions, and
                // onPermissionResult closes the explanation dialog as soon as it arrives.
                permissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(this::onPermissionResult);
                break;
            default:
                break;
        }
    }

    /**
     * Positive-button listener that dismisses the dialog before opening this app's system settings
     * page.
     */
    private void openAppSettings(DialogInterface dialogInterface,int i) {
        dialogInterface.dismiss();
        AppSettingsUtils.openAppDetailsSettings(this);
    }

    /**
     * When granted, the scanner starts. When denied without a rationale to show, a dialog offers
     * the settings page. A denial that can still show a rationale does nothing, so the next tap
     * simply asks again.
     */
    private void onPermissionResult(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
        Logger.d(permission.toString());
        InformPermissionDialog.close();
        if (permission.granted) {
            startBcrCapture(bcrCallback);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // 拒绝了永久权限
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.tips)
                    .setMessage(getString(R.string.permission_setting_tips,
                            "「存储」和「相机」"))
                    .setPositiveButton(R.string.permission_setting_go, this::openAppSettings)
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
        }
    }


    // 启动扫描识别行卡界面
    private void startBcrCapture(MLBcrCapture.Callback callback) {
        //识别的一些配置
        MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory()
                .setOrientation(MLBcrCaptureConfig.ORIENTATION_AUTO)
                .create();
        // Built with automatic orientation; the result arrives in the callback passed in, which
        // here is bcrCallback.
        MLBcrCapture bankCardCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config);
        /** captureFrame为开始识别的方法
         *      第一个参数为Activity实例
         *      第二个参数为识别回调函数
         **/
        bankCardCapture.captureFrame(this, callback);
    }

    /**
     * Opens the screen without waiting for a result, so the RESULT_OK set on success reaches no
     * caller.
     */
    public static void launch() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/realname/authentication").navigation();
    }

    private void showBankList() {
        // Shows the cached list; the user's pick comes back in onBankSelected.
        BankSelectDialog.show(getSupportFragmentManager(),bankList,RealNameAuthenticationActivity.this::onBankSelected);
    }

    private void onBankSelected(BankInfo bankInfo) {
        // The id and the shown name are set together so the bank the user sees is the one
        // submitted.
        bankId = bankInfo.getBankId();
        bankNameTv.setText(bankInfo.getBankName());
    }

    /**
     * The caller receives RESULT_OK from onSubmitSuccess and onAuthenticationSuccess.
     */
    public static void launchForResult(Activity activity,int requestCode) {
        // The activity gets requestCode back in onActivityResult with RESULT_OK when verification
        // or unbinding succeeds.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/realname/authentication").navigation(activity,requestCode);
    }
}
