/*
 * Drives a login screen with a login tab (SMS code or password) and a register tab, plus a one-tap
 * carrier login through the OneLogin SDK. Form input is checked locally and handed to the injected
 * LoginPresenter, while AccountPresenter sends SMS codes; outcomes come back through the View2
 * callbacks and through EventBus events. One-tap results arrive in the nested OneLoginListener,
 * which posts the token to a background HandlerThread that then calls the presenter. The mutable
 * loginWay chooses which login fields are shown and which presenter call submitLogin makes, and
 * the worker thread and the EventBus registration both live from onCreate to onDestroy.
 */
package com.valvanix.tech.modules.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.ProtocolShakeStyle;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;
import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.app.App;
import com.valvanix.tech.account.AccountAction;
import com.valvanix.tech.account.AccountContract;
import com.valvanix.tech.account.AccountPresenter;
import com.valvanix.tech.verifycode.VerifyCodeType;
import com.valvanix.tech.events.CouponUpdateEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.modules.account.security.phoneVerify.PhoneVerifyActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.register.RegisterActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.utils.DeviceAppUtils;
import com.valvanix.tech.utils.DisplayUtils;
import com.valvanix.tech.utils.InviteStatusUtils;
import com.valvanix.tech.utils.PushNotificationHelper;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.common.statusbar.StatusBarUtils;
import com.landavo.base.common.text.PhoneMasker;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.views.VerificationCodeSendView;
import com.landavo.base.widgets.dialog.AlertDialogBuilder;

import java.lang.ref.WeakReference;
import java.net.SocketException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route path is the same one navigateToLogin builds, so both ARouter navigation and the
 * explicit-Intent launchers below open this activity.
 */
@Route(path = "/app/login")
public class LoginActivity extends BaseActivity implements LoginContract.View2, AccountContract.View2 {

    /**
     * Handler on the "oneLogin" HandlerThread started in onCreate; OneLoginListener.onResult posts
     * the token hand-off here, so it is null before onCreate and its looper is quit in onDestroy.
     */
    private Handler workerHandler;

    @BindView(R.id.title_login_tv)
    TextView loginTv;
    @BindView(R.id.title_register_tv)
    TextView registerTv;
    @BindView(R.id.tabbar_layout)
    LinearLayout tabbarLayout;
    @BindView(R.id.layout_login)
    View loginLayout;
    @BindView(R.id.layout_register)
    View registerLayout;
    @BindView(R.id.login_bottom)
    View loginBottom;
    @BindView(R.id.register_bottom)
    View registerBottom;
    //----------------------登录
    @BindView(R.id.login_input_layout)
    View loginInputLayout;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.invite_code_et)
    EditText inviteCodeEt;
    @BindView(R.id.verification_code_send_view)
    VerificationCodeSendView verificationCodeSendView;
    @BindView(R.id.verification_code_layout)
    LinearLayout verificationCodeLayout;
    @BindView(R.id.invite_code_layout)
    LinearLayout inviteCodeLayout;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.verification_code_et)
    EditText verificationCodeEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.show_password_cb)
    CheckBox showPasswordCb;
    @BindView(R.id.login_way_tv)
    TextView loginWayTv;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv; // 协议
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Overlay that the back button and back_btn show when trade is enabled, and that continue_tv
     * hides again.
     */
    @BindView(R.id.login_float_layout)
    ConstraintLayout loginFloatLayout;

    @BindView(R.id.continue_tv)
    TextView continueTv;
    @BindView(R.id.iv_unlogin_logo)
    ImageView unLoginLogoIv;
    @BindView(R.id.login_promo_layout)
    View loginPromoLayout;

    @BindView(R.id.login_new_user_coupon)
    TextView loginNewUserCouponTv;
    @BindView(R.id.login_back_title_coupon_tv)
    TextView loginBackTitleCouponTv;
    @BindView(R.id.login_back_coupon_tv)
    TextView loginBackCouponTv;


    // 用户登录方式
    private final boolean enabled = true;
    /**
     * Current login mode, compared against the two static mode values; it starts in SMS-code mode
     * and only toggleLoginWay changes it.
     */
    private int loginWay = phoneCodeLoginWay;
    /**
     * Left at the default 0, so SMS-code mode is 0 and password mode (passwordLoginWay) is 1.
     */
    private static int phoneCodeLoginWay;
    private static int passwordLoginWay = 1;
    // 用户注册
    @BindView(R.id.register_input_layout)
    View registerInputLayout;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_invite_code_et)
    EditText registerInviteCodeEt;
    @BindView(R.id.register_verification_code_send_view)
    VerificationCodeSendView registerVerificationCodeSendView;
    @BindView(R.id.register_password_et)
    EditText registerPasswordEt;
    @BindView(R.id.register_agreement_tv)
    TextView registerAgreementTv;
    @BindView(R.id.register_verification_code_layout)
    LinearLayout registerVerificationCodeLayout;
    @BindView(R.id.register_password_layout)
    LinearLayout registerPasswordLayout;
    @BindView(R.id.register_verification_code_et)
    EditText registerVerificationCodeEt;
    @BindView(R.id.register_invite_code_layout)
    LinearLayout registerInviteCodeLayout;
    @BindView(R.id.register_show_password_cb)
    CheckBox registerShowPasswordCb;



    /**
     * Handles login, register and one-tap token submissions; its results come back through this
     * activity's View2 callbacks.
     */
    @Inject
    LoginPresenter presenter;
    /**
     * Used to request SMS codes for both tabs; a failed send comes back through onCodeError.
     */
    @Inject
    AccountPresenter verificationCodeSender;

    public static final String ONE_LOGIN_TAG = "Geetest_OneLogin";
    /**
     * Selects a branch in buildOneLoginTheme; requestOneLoginToken passes THEME_0, and any value
     * outside 0 to 2 falls to the default minimal theme.
     */
    public static final int THEME_0 = 0; // Dialog 样式
    public static final int THEME_1 = 1; // Dialog 样式
    public static final int THEME_2 = 2; // 全屏
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by showProgressDialog and reused afterwards; dismissLoadingDialog tolerates
     * it being null.
     */
    private Dialog loadingDialog2;

    /**
     * Receives OneLogin SDK callbacks for one token request. References are weak so the listener
     * held by the SDK does not keep the activity, the auth page or its views reachable. The
     * callbacks depend on order: onAuthActivityCreate stores the auth page and
     * onAuthActivityViewInit stores the layout and navigation image, and onLoginButtonClick and
     * onLoginLoading read them later. A successful onResult hands the token to the presenter on
     * the activity's worker thread.
     */
    private static class OneLoginListener extends AbstractOneLoginListener {
        private final WeakReference<LoginActivity> loginActivityRef;
        // 点击登录时是否要求先同意隐私协议
        private final boolean privacyRequired;
        private WeakReference<Activity> activityRef;
        private WeakReference<RelativeLayout> layoutRef;
        private WeakReference<ImageView> imageRef;
        private WeakReference<LoginPresenter> presenterRef;
        /**
         * Shown by onLoginLoading on top of the auth page and cleared by dismissAuthProgress; null
         * whenever none is showing.
         */
        private ProgressDialog progressDialog;

        public OneLoginListener(LoginActivity loginActivity, boolean privacyRequired, LoginPresenter presenter) {
            this.loginActivityRef = new WeakReference<>(loginActivity);
            this.privacyRequired = privacyRequired;
            this.presenterRef = new WeakReference<>(presenter);
        }

        /**
         * Runs on the activity's worker thread, posted from onResult, so the presenter call does
         * not run inside the SDK callback.
         */
        private void handleAuthResult(String processId, String token, String authcode) {
            // 将 processId、token、authcode 交给 presenter 提交到服务端
            sendTokenToPresenter(processId, token, authcode);
        }

        /**
         * Does nothing once the activity reference is cleared; otherwise dismisses the dialog and
         * nulls the field, so repeated calls are harmless.
         */
        private void dismissAuthProgress() {
            LoginActivity loginActivity = loginActivityRef.get();
            if (loginActivity == null) {
                return;
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        private void showPrivacyToast(Context context) {
            // 分屏模式下 PopupWindow 显示异常，改用 Toast 提示
            Toast.makeText(context, "请同意服务条款", Toast.LENGTH_SHORT).show();
        }

        /**
         * Submits the three one-tap values through registerByInviteCode on the presenter captured
         * at construction.
         */
        private void sendTokenToPresenter(String processId, String token, String authcode) {
            presenterRef.get().registerByInviteCode(processId, token, authcode);
        }

        /**
         * Logs the page class, closes the activity's own loading dialog opened by
         * requestOneLoginToken, and keeps a weak reference to the auth page for the privacy hint
         * and the progress dialog.
         */
        @Override
        public void onAuthActivityCreate(Activity activity) {
            Log.d(ONE_LOGIN_TAG, "当前弹起授权页面:" + activity.getClass().getSimpleName());
            LoginActivity loginActivity = loginActivityRef.get();
            if (loginActivity == null) {
                return;
            }
            loginActivity.dismissLoadingDialog();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
            super.onAuthActivityResult(requestCode, resultCode, data);
        }

        /**
         * Only the number layout and the navigation image are kept; onLoginButtonClick uses the
         * layout's context for the multi-window check and anchors the privacy popup to the image.
         */
        @Override
        public void onAuthActivityViewInit(TextView sloganTextView, TextView phoneNumberTextView, TextView swithTextView,
                                           TextView authBtn, TextView privacyClauseTextView1, TextView privacyClauseTextView2, CheckBox checkBox,
                                           RelativeLayout numberLayout, RelativeLayout sloganLayout, RelativeLayout privacyLayout, RelativeLayout navigationLayout, LinearLayout windowLayout,
                                           RelativeLayout numLayout, RelativeLayout swithLayout, ImageView imageView, ImageView navigationView, LoadingImageView loadingImageView,
                                           GTGifView gtGifView, GTContainerWithLifecycle functionView, GTVideoView videoView, ImageView videoBackground, FrameLayout videoLayout) {
            layoutRef = new WeakReference<>(numberLayout);
            imageRef = new WeakReference<>(navigationView);
        }

        @Override
        public void onAuthWebActivityCreate(Activity activity) {
            Log.d(ONE_LOGIN_TAG, "当前弹起授权Web页面:" + activity.getClass().getSimpleName());
        }

        /**
         * Calls dismissAuthActivity after the superclass handling, so the back button closes the
         * auth page.
         */
        @Override
        public void onBackButtonClick() {
            super.onBackButtonClick();
            // 收起授权页面
            OneLoginHelper.with().dismissAuthActivity();
        }

        /**
         * Acts only when privacy consent is required and the SDK reports the box unchecked. In
         * multi-window mode on Android N and later a Toast replaces the popup; otherwise a popup
         * is placed above the navigation image. The two analytics events fire whenever consent is
         * missing, whether or not a hint was shown.
         */
        @Override
        public void onLoginButtonClick() {
            Log.d(ONE_LOGIN_TAG, "当前点击了登录按钮");
            boolean privacyState = OneLoginHelper.with().isPrivacyChecked();
            if (privacyRequired && !privacyState) {
                // 自定义隐私协议同意提示
                ImageView popupAnchor = imageRef.get();
                RelativeLayout authLayout = layoutRef.get();
                final Context context = activityRef.get();

                if (authLayout != null && context != null) {
                    // isInMultiWindowMode exists only from API 24, hence the version check first;
                    // the cast takes the number layout's context to be the auth Activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) authLayout.getContext()).isInMultiWindowMode()) {
                        Log.i(ONE_LOGIN_TAG, "popup is not work well inMultiWindowMode");
                        showPrivacyToast(context);
                        return;
                    }
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View popupView = inflater.inflate(R.layout.layout_popup_toast, null);
                    PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ColorDrawable cd = new ColorDrawable();
                    // 设置 popupWindow 的背景
                    popupWindow.setBackgroundDrawable(cd);
                    // 设置 popupWindow 外部可点击
                    popupWindow.setOutsideTouchable(true);

                    // Measured with UNSPECIFIED specs so its natural height is known before it is
                    // shown, which the y position below needs.
                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int height = popupView.getMeasuredHeight();
                    int[] location = new int[2];
                    authLayout.getLocationInWindow(location);

                    // 获取 ImageView 在窗口中的位置
                    int[] location2 = new int[2];
                    popupAnchor.getLocationInWindow(location2);

                    // 在 ImageView 上方显示 popupWindow
                    int offsetY = DisplayUtils.dp2px(context, 10.0F);
                    int arrowHeight = DisplayUtils.dp2px(context, 40.0F);
                    // The popup's top-left goes at the image's window x, and its y is the image's
                    // top minus the popup height minus the 10dp gap. Example: image top 300px,
                    // popup height 90px and dp2px returning 30 give y = 180, so the popup's bottom
                    // sits 30px above the image.
                    popupWindow.showAtLocation(popupAnchor, Gravity.START | Gravity.TOP,
                            location2[0], location2[1] - height - offsetY);
                }
                UmengEventReporter.trackEvent(context, "onelogin_btn_click");
                UmengEventReporter.trackEvent(context, "first_login_msg_event");

            }
        }

        /**
         * Shows an indeterminate, cancelable "登录中" dialog over the auth page, skipped if either
         * the activity or the auth page reference is gone; the field keeps it so
         * dismissAuthProgress can close it.
         */
        @Override
        public void onLoginLoading() {
            Log.d(ONE_LOGIN_TAG, "开始加载 loading");
            LoginActivity loginActivity = loginActivityRef.get();
            Activity context = activityRef.get();
            if (loginActivity == null || context == null) return;
            progressDialog = ProgressDialog.show(context, null, "登录中", true, true);

        }

        @Override
        public void onPrivacyCheckBoxClick(boolean state) {
            // 获取 CheckBox 当前状态
            Log.d(ONE_LOGIN_TAG, "当前点击了CheckBox, CheckBox 选择状态:" + state);
        }

        @Override
        public void onPrivacyClick(String clickText, String url) {
            Log.d(ONE_LOGIN_TAG, "当前点击了隐私条款名为：" + clickText + "---地址为:" + url);
        }

        @Override
        public void onRequestTokenSecurityPhone(String phone) {
            super.onRequestTokenSecurityPhone(phone);
        }

        /**
         * Dispatches the SDK's final result. Status 200 reads process_id and token (a missing one
         * throws into the catch) and authcode (empty when absent), closes the progress dialog,
         * posts the hand-off to the worker thread and returns with the auth page still open;
         * onLoginSuccess or onRegisterFailed close it later. Error codes -20301 and -20302 only
         * close the progress dialog and return. Every other error, including -20303 and a JSON
         * parse failure, falls through to close both the progress dialog and the auth page.
         */
        @Override
        public void onResult(JSONObject jsonObj) {
            LoginActivity loginActivity = loginActivityRef.get();
            // The activity's own loading dialog is closed first, whatever the outcome.
            if (loginActivity != null) {
                loginActivity.dismissLoadingDialog();
            }
            try {
                int status = jsonObj.getInt("status");
                if (status == 200) {
                    String processId = jsonObj.getString("process_id");
                    String token = jsonObj.getString("token");
                    String authcode = jsonObj.optString("authcode");
                    dismissAuthProgress();
                    if (loginActivity != null) {
                        // The activity is needed here only for its worker handler; if it has been
                        // collected, the token is not handed on.
                        loginActivity.workerHandler.post(() -> handleAuthResult(processId, token, authcode));
                    }
                    return;
                } else {
                    String errorCode = jsonObj.getString("errorCode");
                    if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                        dismissAuthProgress();
                        Log.d(ONE_LOGIN_TAG, "用户点击返回键关闭了授权页面");
                        return;
                    } else if (errorCode.equals("-20303")) {
                        Log.d(ONE_LOGIN_TAG, "用户点击切换账号");
                    }
                    if (loginActivity != null) {
                        Log.d(ONE_LOGIN_TAG, "取号失败:" + jsonObj.toString());
                    }
                }
            } catch (JSONException e) {
                if (loginActivity != null) {
                    Log.d(ONE_LOGIN_TAG, "取号失败:" + jsonObj.toString());
                }
            }
            dismissAuthProgress();
            // 收起授权页面
            OneLoginHelper.with().dismissAuthActivity();
        }

        @Override
        public void onSwitchButtonClick() {
            super.onSwitchButtonClick();
        }
    }

    /**
     * Creates the dialog once with an empty title and shows it only if it is not already showing,
     * so repeated calls never stack dialogs.
     */
    private void showProgressDialog() {
        if (loadingDialog2 == null) {
            loadingDialog2 = new ProgressDialog(this);
            ((ProgressDialog) loadingDialog2).setTitle("");
        }
        if (!loadingDialog2.isShowing()) {
            loadingDialog2.show();
        }
    }

    /**
     * No-op when the dialog was never created or is hidden, so lifecycle callbacks and
     * OneLoginListener can call it freely.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    /**
     * Opens the route and logs "login_show_event", adding a "source" parameter only when source is
     * non-null; launch and launchForResult log in the same way.
     */
    public static void navigateToLogin(@Nullable String source) {
        ARouter.getInstance().build("/app/login").navigation();
        if (source == null) {
            UmengEventReporter.trackEvent(App.getInstance2().getApplicationContext(), "login_show_event");
        } else {
            UmengEventReporter.trackEventWithParam(App.getInstance2().getApplicationContext(), "login_show_event", "source", source);
        }
    }

    public static void launch(Context context, @Nullable String source) {
        context.startActivity(new Intent(context, LoginActivity.class));
        if (source == null) {
            UmengEventReporter.trackEvent(App.getInstance2().getApplicationContext(), "login_show_event");
        } else {
            UmengEventReporter.trackEventWithParam(App.getInstance2().getApplicationContext(), "login_show_event", "source", source);
        }
    }

    /**
     * The fragment receives RESULT_OK under requestCode when onLoginSuccess runs; the other finish
     * paths in this activity do not call setResult.
     */
    public static void launchForResult(Fragment fragment, int requestCode, @Nullable String source) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), requestCode);
        if (source == null) {
            UmengEventReporter.trackEvent(App.getInstance2().getApplicationContext(), "login_show_event");
        } else {
            UmengEventReporter.trackEventWithParam(App.getInstance2().getApplicationContext(), "login_show_event", "source", source);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initView() {
        // 设置状态栏样式
        StatusBarUtils.setDarkMode(this, true);

        onTradeHideChanged();
        //---------------------------登录
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        updateLoginWayUi();
        // Switches the password between plain and masked text, then moves the cursor to the end;
        // the move is skipped for empty text.
        showPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!passwordEt.getText().toString().isEmpty()) {
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                }
            }
        });

        SpannableString ss = new SpannableString(getString(R.string.login_agreement));
        // Only the last six characters of the agreement string become the link, colored with
        // color_main; flag 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example: a 20-character
        // string gets the span on indices 14 to 20. LinkMovementMethod, set below, is what lets
        // the span receive taps.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.openBrowser(ServerConfig.WebPaths.userAgreementPage, getString(R.string.user_agreement), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_main));
            }
        }, ss.length() - 6, ss.length(), 0x21);
        agreementTv.setText(ss);
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        //-----------------------------注册
        registerVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        registerVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);

        // Same show/hide toggle as the login password box, applied to the register password field.
        registerShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    registerPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    registerPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!registerPasswordEt.getText().toString().isEmpty()) {
                    registerPasswordEt.setSelection(registerPasswordEt.getText().toString().length());
                }
            }
        });

        SpannableString ss2 = new SpannableString(getString(R.string.register_agreement));
        // The register agreement gets the same last-six-characters link to the user agreement
        // page.
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.openBrowser(ServerConfig.WebPaths.userAgreementPage, getString(R.string.user_agreement), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_main));
            }
        }, ss2.length() - 6, ss2.length(), 0x21);
        registerAgreementTv.setText(ss2);
        registerAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // 是否有独立的交易功能
        if (AppConfigManager.getInstance().isShowTrade()) {
            // With trade enabled the promo banner and the login/register tab bar show; without it
            // both are GONE and a different logo is used.
            unLoginLogoIv.setImageResource(R.drawable.icon_login_logo);
            loginPromoLayout.setVisibility(View.VISIBLE);
            tabbarLayout.setVisibility(View.VISIBLE);
        } else {
            unLoginLogoIv.setImageResource(R.drawable.icon_login_no_trade_logo);
            loginPromoLayout.setVisibility(View.GONE);
            tabbarLayout.setVisibility(View.GONE);
        }
        // Coupon text and invite boxes are filled last, after the trade flag has chosen the
        // layout.
        refreshCouponText();
        refreshInviteCodeVisibility();
    }

    /**
     * Invite boxes on both tabs show only when trade is enabled and
     * InviteStatusUtils.isLaxinChannel() is true; every other case hides both. In password mode
     * updateLoginWayUi then hides the login-tab box again.
     */
    protected void refreshInviteCodeVisibility() {
        // 是否有独立的交易功能
        if (AppConfigManager.getInstance().isShowTrade()) {
            if (InviteStatusUtils.isLaxinChannel()) { // 是否是拉新渠道
                inviteCodeLayout.setVisibility(View.VISIBLE);
                registerInviteCodeLayout.setVisibility(View.VISIBLE);
            } else {
                inviteCodeLayout.setVisibility(View.GONE);
                registerInviteCodeLayout.setVisibility(View.GONE);
            }
        } else {
            inviteCodeLayout.setVisibility(View.GONE);
            registerInviteCodeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCodeSent() {

    }

    /**
     * Resets both countdown views regardless of which tab requested the code; the message itself
     * is not shown here.
     */
    @Override
    public void onCodeError(String message) {
        verificationCodeSendView.resetCountDown();
        registerVerificationCodeSendView.resetCountDown();
    }

    @Override
    public void onRegisterSuccess() {
        // Closes the screen without setting a result, unlike onLoginSuccess.
        finish();
    }

    @Override
    public void onAccountNotFound() {
        // Shows a register-failure dialog whose only button dismisses it; the activity stays open.
        new AlertDialogBuilder(this).setTitle(R.string.register_fail)
                .setMessage(R.string.register_trade_account_exist_tips)
                .setNegativeButton(R.string.cancel, (di, i) -> {
                    di.dismiss();
                }).show();
    }

    @Override
    public void onLoginSuccess() {

        // Re-initializes push, then reads the Wi-Fi MAC, clears the cached deviceInfoJson, stores
        // the MAC in AdvertStatistics and asks the presenter for start-app info; a SocketException
        // from the MAC read skips those last three steps. The OneLogin loading and auth page are
        // then closed and RESULT_OK is set before finishing. Also reached from
        // onLoginStateChangeEvent.
        PushNotificationHelper.initPush(getApplicationContext());
        try {
            String macAddress = DeviceAppUtils.getWifiMacAddress();
            ServerConfig.deviceInfoJson = null;
            AdvertStatistics.put("mac", macAddress);
            presenter.fetchStartAppInfo();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onRegisterFailed() {
        // Closes the OneLogin loading and auth page, registers the SDK again with the app id
        // string, and finishes without a result.
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();
        OneLoginHelper.with().register("YOUR_ONELOGIN_APP_ID");
        finish();
    }

    @Override
    public void finish() {
        // overridePendingTransition(0, 0) after super.finish turns off the exit animation for
        // every finish path, including onLoginSuccess.
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // 是否有独立的交易功能
        if (AppConfigManager.getInstance().isShowTrade()) {
            // With trade enabled, back shows the overlay instead of leaving; continue_tv hides it
            // again. Without trade the default back handling applies.
            loginFloatLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The session is cleared before super.onCreate, so it is already gone when the base class
        // starts its setup. EventBus registration and the worker HandlerThread follow; both are
        // torn down in onDestroy.
        UserManager.getInstance().clearSession();

        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        HandlerThread thread = new HandlerThread("oneLogin");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
        UmengEventReporter.trackEvent(this, "first_login_event");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // quitSafely lets messages that are already due run but drops later ones, so a token
        // hand-off posted after this point is not delivered.
        workerHandler.getLooper().quitSafely();
    }

    @Subscribe
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {

        // Uses EventBus's default thread mode, so it runs on the posting thread; any logged-in
        // event finishes login exactly as the presenter callback does.
        if (event.isLoggedIn()) {
            onLoginSuccess();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // dismissLoadingDialog is a no-op when nothing is showing, so calling it from both onPause
        // and onStop is harmless.
        dismissLoadingDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(CouponUpdateEvent event) {
        // Delivered on the main thread, which refreshCouponText needs because it sets TextView
        // text.
        refreshCouponText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeHideChangeEvent(TradeHideChangeEvent event) {
        onTradeHideChanged();
    }

    @OnClick({R.id.continue_tv, R.id.forget_password_tv, R.id.layout_login, R.id.layout_register, R.id.one_login_btn, R.id.register_verification_code_send_view, R.id.register_btn, R.id.verification_code_send_view, R.id.one_login_btn_register, R.id.login_btn, R.id.login_way_tv, R.id.back_btn, R.id.back_iv})
    public void onViewClicked(View view) {
        // One click handler for the ids listed in the annotation; each branch performs its action
        // and most also log an analytics event.
        switch (view.getId()) {
            case R.id.continue_tv: {
                // Hides the overlay opened by back; the user stays on the login screen.
                loginFloatLayout.setVisibility(View.GONE);
                UmengEventReporter.trackEvent(this, "login_continue_click");
                break;
            }
            // 注册新账号
            case R.id.register_tv: {
                RegisterActivity.launch(this);
                UmengEventReporter.trackEvent(this, "register_btn_click");
                break;
            }
            // back_iv always finishes, whereas back_btn below shows the overlay instead when trade
            // is enabled.
            case R.id.back_iv:
                finish();
                UmengEventReporter.trackEvent(this, "login_back_click");
                break;
            // Both one-tap buttons start the same token request.
            case R.id.one_login_btn:
            case R.id.one_login_btn_register:
                startOneLogin();
                break;
            case R.id.verification_code_send_view:
                sendLoginCode();
                UmengEventReporter.trackEvent(this, "login_send_code_click");
                break;
            case R.id.login_btn:
                submitLogin();
                UmengEventReporter.trackEvent(this, "login_btn_click");
                break;
            case R.id.login_way_tv:
                toggleLoginWay();
                break;
            case R.id.forget_password_tv:
                PhoneVerifyActivity.start(this, VerifyCodeType.RESET_PASSWORD);
                UmengEventReporter.trackEvent(this, "login_forget_password_click");
                break;
            case R.id.layout_login:
                showLoginTab();
                UmengEventReporter.trackEventWithParam(this, "login_register_tab_click", "tab", "login");
                break;
            case R.id.layout_register:
                showRegisterTab();
                UmengEventReporter.trackEventWithParam(this, "login_register_tab_click", "tab", "register");
                break;
            case R.id.register_btn:
                submitRegister();
                UmengEventReporter.trackEvent(this, "register_btn_click");
                UmengEventReporter.trackEvent(this, "first_register_event");
                break;
            case R.id.register_verification_code_send_view:
                sendRegisterCode();
                UmengEventReporter.trackEvent(this, "register_send_code_click");
                break;
            case R.id.back_btn: {
                if (AppConfigManager.getInstance().isShowTrade()) {
                    loginFloatLayout.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Highlights the login tab by swapping text colors and backgrounds; the underline views use
     * INVISIBLE rather than GONE, so both keep their space in the tab bar.
     */
    private void showLoginTab() {
        loginTv.setTextColor(getBaseContext().getResources().getColor(R.color.color_FF5455));  // 颜色值
        registerTv.setTextColor(getBaseContext().getResources().getColor(R.color.color_999));
        loginLayout.setBackgroundColor(getResources().getColor(R.color.white));  // 颜色值
        registerLayout.setBackground(getResources().getDrawable(R.drawable.bg_login_register_left));
        loginBottom.setVisibility(View.VISIBLE);
        registerBottom.setVisibility(View.INVISIBLE);

        loginInputLayout.setVisibility(View.VISIBLE);
        registerInputLayout.setVisibility(View.GONE);
    }

    /**
     * Mirror of showLoginTab for the register tab.
     */
    private void showRegisterTab() {
        loginTv.setTextColor(getBaseContext().getResources().getColor(R.color.color_999));  // 颜色值
        registerTv.setTextColor(getBaseContext().getResources().getColor(R.color.color_FF5455));
        registerLayout.setBackgroundColor(getResources().getColor(R.color.white));  // 颜色值
        loginLayout.setBackground(getResources().getDrawable(R.drawable.bg_login_register_right));
        loginBottom.setVisibility(View.INVISIBLE);
        registerBottom.setVisibility(View.VISIBLE);

        loginInputLayout.setVisibility(View.GONE);
        registerInputLayout.setVisibility(View.VISIBLE);
        // Re-applied on every switch to the register tab; the login way is then re-applied so
        // password login mode keeps the login-side invite box hidden.
        refreshInviteCodeVisibility();
        updateLoginWayUi();
    }

    /**
     * Both modes set the same quick_login title, and the switch link names the other mode. SMS
     * mode shows the code field and lets refreshInviteCodeVisibility decide the invite box;
     * password mode shows the password field and forget-password link and hides the login invite
     * box outright.
     */
    private void updateLoginWayUi() {
        if (loginWay == phoneCodeLoginWay) {
            loginTv.setText(R.string.quick_login);
            loginWayTv.setText(R.string.password_login);
            passwordLayout.setVisibility(View.GONE);
            refreshInviteCodeVisibility();
            verificationCodeLayout.setVisibility(View.VISIBLE);
            forgetPasswordTv.setVisibility(View.GONE);
        } else {
            loginTv.setText(R.string.quick_login);
            loginWayTv.setText(R.string.sms_login);
            passwordLayout.setVisibility(View.VISIBLE);
            inviteCodeLayout.setVisibility(View.GONE);
            verificationCodeLayout.setVisibility(View.GONE);
            forgetPasswordTv.setVisibility(View.VISIBLE);
        }
    }

    // -------------------------------------------------------------------------------------------------
    private void startOneLogin() {
        requestOneLoginToken(this);
    }

    public void requestOneLoginToken(Context context) {
        // Shows the activity's loading dialog only when the SDK has no valid pre-fetched token
        // result; onAuthActivityCreate or onResult closes it. A new listener is built for each
        // request, with privacy consent required and THEME_0.
        if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
            showProgressDialog();
        }
        OneLoginHelper.with().requestToken(buildOneLoginTheme(THEME_0), new LoginActivity.OneLoginListener(this, true, presenter));
    }

    private OneLoginThemeConfig buildOneLoginTheme(int id) {
        // Sizes come from the screen width in pixels and the navigation bar height, both converted
        // with DisplayUtils.px2dp, and vertical offsets subtract the bar height. For example, if
        // the bar converts to 48, the THEME_0 number view offset is 111 - 48 = 63 and the login
        // button offset is 160 - 48 = 112. With no navigation bar the height is 0 and the offsets
        // are used as written.
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        Log.i(LoginActivity.ONE_LOGIN_TAG, "display width:" + screenWidth + " height:" + screenHeight);
        int authDialogWidth = DisplayUtils.px2dp(this, screenWidth);
        int navigationBarHeight = DisplayUtils.px2dp(LoginActivity.this, getNavigationBarHeight());
        switch (id) {
            case THEME_0:
                return new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, authDialogWidth, 376, 0, 0, true, true)
                        .setAuthBGImgPath("bg_dialog")
                        .setNavigationBar(0xff000000, UserInterfaceStyle.UNSPECIFIED, false)
                        .setAuthNavLayout(R.color.main_tab_text_press, 49,true, true)
                        .setAuthNavTextView("一键登录", R.color.color_333, 17, false, "服务条款", 0xFF000000, 17)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                        .setLogoImgView("one_login_logo", 32, 32, false, 16, 0, 20)
                        .setSlogan(true)
                        .setSloganText(getString(R.string.one_login_title, getString(R.string.app_name)))
                        .setSloganView(R.color.GOLColorNumberText,16,16,0,60)
                        .setSloganLayout(256,50)
                        .setNumberView(R.color.GOLColorNumberText, 24, 111 - navigationBarHeight, 0, 0)
                        .setNumberViewTypeface(Typeface.DEFAULT_BOLD)
                        .setSwitchView("账号密码登录/注册",R.color.color_333 , 14, false, 220 - navigationBarHeight,0,0)
                        .setLogBtnLayout("shape_login_btn_bg", "shape_login_btn_uncheck_bg", 290, 44, 160 - navigationBarHeight, 0, 0)
                        .setLogBtnTextView("本机号码一键登录/注册", 0xffffffff, 18)
                        .setLogBtnLoadingView("", 20, 20, 12)
                        .setPrivacyUnCheckedToastText(false, "")
                        .setPrivacyCheckBox("icon_one_login_unchecked", "icon_one_login_checked", false, 24, 24, 2)
                        .setPrivacyLayout(256,0,66,0,true)
                        .setPrivacyClauseView(R.color.GOLColorGray, R.color.color_EB5455, 12)
                        .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                        .setPrivacyClauseTextStrings("我已阅读并同意", "隐私政策", ServerConfig.WebPaths.privacyStatementPage, "", "和", "", "", "并使用本机号码登录")
                        .setPrivacyAddFrenchQuotes(true)
                        .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
                        .build();

            case THEME_1:
                return new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, 318, 418, 0, 0, false, true)
                        .setAuthBGImgPath("bg_dialog")
                        .setAuthNavReturnImgView("login_close", 16, 16, false, 280)
                        .setLogoImgView("gt_one_login_logo", 290, 96, false, 95 - navigationBarHeight, 0, 0)
                        .setNumberView(R.color.GOLColorNumberText, 24, 158 - navigationBarHeight, 0, 0) // 电话号码在布局中的位置
                        .setSwitchView("账号密码登录/注册", R.color.main_tab_text_press, 14, false, 280 - navigationBarHeight,0,0)
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 210 - navigationBarHeight, 0, 0)
                        .setLogBtnTextView("本机号码一键登录", 0xffffffff, 18)
                        .setLogBtnLoadingView("", 20, 20, 12)
                        // 隐私授权框
                        .setPrivacyUnCheckedToastText(false, "")
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 24, 24, 2) // CheckBox
                        .setPrivacyLayout(256, 0, 18, 0, true) // 布局尺寸
                        .setPrivacyClauseView(R.color.GOLColorGray, R.color.main_tab_text_press, 12)
                        .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录")
                        .build();
            case THEME_2:
                return new OneLoginThemeConfig.Builder()
                        .setStatusBar(0, UserInterfaceStyle.UNSPECIFIED, true)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 310, 0, 0)
                        .setLogBtnTextView("本机号码一键登录", 0xffffffff, 18)
                        .setLogBtnLoadingView("", 20, 20, 12)
                        .setPrivacyLayout(280, 400, 0, 0, true) // 布局尺寸
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 9, 9, 2) // CheckBox
                        .setPrivacyClauseView(0xff80838a, 0xFFFFC800, 12)
                        .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                        .setPrivacyClauseTextStrings(
                                "我已阅读并同意", "产品概述", "https://docs.geetest.com/onelogin/overview/prodes/",
                                "", "和", "", "", "并使用本机号码登录")
                        .setPrivacyAddFrenchQuotes(true)
                        .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
                        .build();
                default:
                    return new OneLoginThemeConfig.Builder()
                            .setLogBtnLoadingView("loading_icon", 20, 20, 12)
                            .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                            .build();
            }

    }
// -------------------------------------------------------------------------------------------------

    private void loginByPhoneCode(String mobile, String inviteCode) {
        // Requires a non-empty code, then passes phone, code and invite code to
        // registerByVerificationCode; the invite code is whatever the field holds, possibly empty,
        // even while its box is hidden.
        String verificationCodeStr = verificationCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCodeStr)) {
            ToastUtils.showRes(R.string.input_verification_code_empty_err);
            return;
        }
        presenter.registerByVerificationCode(mobile, verificationCodeStr, inviteCode);
    }

    private void loginByPassword(String mobile) {
        // Only emptiness is checked here, unlike the length rule in submitRegister.
        String passwordStr = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showRes(R.string.input_password_empty_err);
            return;
        }
        presenter.loginByPassword(mobile, passwordStr);
    }

    private void submitRegister() {
        // Checks in order: phone, then code, then password presence, then password length 6 to 20
        // inclusive; only the first failure is toasted. Example: "abc12" (5 characters) gets
        // input_password_illegal_err, while a 20-character password passes. The invite code may be
        // empty.
        String mobile = registerPhoneEt.getText().toString().trim();
        if (!checkPhoneValid(mobile)) {
            return;
        }
        String verificationCodeStr = registerVerificationCodeEt.getText().toString().trim();
        String passwordStr = registerPasswordEt.getText().toString().trim();
        String inviteCode = registerInviteCodeEt.getText().toString().trim();

        if (TextUtils.isEmpty(verificationCodeStr)) {
            ToastUtils.showRes(R.string.input_verification_code_empty_err);
        } else if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showRes(R.string.input_password_empty_err);
        } else if (passwordStr.length() < 6 || passwordStr.length() > 20) {
            ToastUtils.showRes(R.string.input_password_illegal_err);
        } else {
            presenter.registerByPassword(mobile, passwordStr, verificationCodeStr, inviteCode);
        }
    }

    private void submitLogin() {
        // The phone check runs first; then loginWay picks SMS-code or password submission.
        String mobile = phoneEt.getText().toString().trim();
        if (!checkPhoneValid(mobile)) {
            return;
        }

        if (loginWay == phoneCodeLoginWay) {
            loginByPhoneCode(mobile, inviteCodeEt.getText().toString().trim());
        } else {
            loginByPassword(mobile);
        }
    }

    private boolean checkPhoneValid(String mobile) {
        // Callers pass trimmed text, so all-space input counts as empty and gets the empty-phone
        // toast; otherwise PhoneMasker.isPhoneNumber decides.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showText(getString(R.string.input_phone_empty_err));
            return false;
        } else if (!PhoneMasker.isPhoneNumber(mobile)) {
            ToastUtils.showText(getString(R.string.input_phone_wrong_err));
            return false;
        }
        return true;
    }

    private void toggleLoginWay() {
        // Flips between the two modes, logs the new type, and redraws the fields through
        // updateLoginWayUi.
        if (loginWay == phoneCodeLoginWay) {
            loginWay = passwordLoginWay;
            UmengEventReporter.trackEventWithParam(this, "login_way_change_click", "type", "password");
        } else {
            loginWay = phoneCodeLoginWay;
            UmengEventReporter.trackEventWithParam(this, "login_way_change_click", "type", "phonecode");
        }
        updateLoginWayUi();
    }

    private void sendLoginCode() {
        // The countdown starts as soon as the request is issued, not on success; onCodeError
        // resets it if the send fails. "first_login_msg_event" is logged here as well as in
        // OneLoginListener.
        String mobile = phoneEt.getText().toString().trim();
        if (!checkPhoneValid(mobile)) {
            return;
        }
        // 发送验证码

        verificationCodeSender.sendCode(mobile, AccountAction.LOGIN);
        verificationCodeSendView.startCountDown();
        UmengEventReporter.trackEvent(this, "first_login_msg_event");
    }

    private void sendRegisterCode() {
        // Same as sendLoginCode for the register tab, with AccountAction.REGISTER and no analytics
        // event.
        String mobile = registerPhoneEt.getText().toString().trim();
        boolean valid = checkPhoneValid(mobile);
        if (valid) {
            verificationCodeSender.sendCode(mobile, AccountAction.REGISTER);
            registerVerificationCodeSendView.startCountDown();
        }
    }

    public int getNavigationBarHeight() {
        Resources resources = this.getResources();
        // getIdentifier returns 0 when the platform has no such dimension. The method returns 0
        // unless that resource exists and hasNavigationBar reports a bar, so a screen without a
        // visible bar gets no offset.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int result = 0;
        //获取NavigationBar的高度
        if (id > 0 && hasNavigationBar()) {
            result = resources.getDimensionPixelSize(id);
        }
        return result;
    }

    public boolean hasNavigationBar() {
        // Compares the full display size from getRealMetrics with the app area from getMetrics;
        // any difference in width or height counts as a bar. Example: real height 2400 and app
        // height 2256 differ by 144, so true; equal sizes give false.
        Display disp = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        disp.getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;

        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        disp.getMetrics(displayMetrics2);
        int showHeight = displayMetrics2.heightPixels;
        int showWidth = displayMetrics2.widthPixels;

        return (realWidth - showWidth) > 0 || (realHeight - showHeight) > 0;
    }

    /**
     * 更新新人优惠券相关文字
     */
    private void refreshCouponText() {
        // One total count feeds all four coupon strings, so they always show the same number;
        // called from initView and on each CouponUpdateEvent.
        int count = AppConfigManager.getInstance().getRegisterCoupons().getTotalCoupon();
        loginNewUserCouponTv.setText(getString(R.string.login_new_user_coupon, count));
        loginBackTitleCouponTv.setText(getString(R.string.login_back_title_coupon, count));
        loginBackCouponTv.setText(getString(R.string.login_back_coupon, count));
        continueTv.setText(getString(R.string.login_back_continue, count));
    }

    private void onTradeHideChanged() {
    }
}
