/*
 * An activity shown as a dialog where the user types an invite code into a VerifyCodeView and
 * submits it. initView records that the dialog was shown and registers a listener that sets
 * inputComplete once the code is full. The bind button then hands the code text to the injected
 * InviteCodePresenter, which calls the server and finishes this activity on success, while the
 * close button finishes it directly.
 */
package com.valvanix.tech.modules.activites.invite;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.home.HomeFragment;
import com.valvanix.tech.views.VerifyCodeView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class InviteCodeDialog extends BaseActivity {
    private final static String KEY_INVITE_CODE = "key_invite_code";
    @Inject
    InviteCodePresenter presenter;
    private VerifyCodeView codeView;
    private static boolean fromLink;
    private static boolean inputComplete;
    private static HomeFragment homeFragment;

    /**
     * Only sends the code after the view has reported it complete; otherwise a toast is shown and
     * no request is made.
     */
    private void submitInviteCode() {
        if (inputComplete) {
            presenter.submitCode(codeView.getEditContent());
        } else {
            ToastUtils.show("");
        }
    }

    private void readIntentExtras(Intent intent) {
        fromLink = intent.getBooleanExtra(KEY_INVITE_CODE, false);
    }

    /**
     * Launches with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_code;
    }

    @Override
    protected void initView() {
        // Keeps taps outside the dialog window from finishing the activity.
        setFinishOnTouchOutside(false);
        // Stores true under invite_code_show_once each time initView runs, marking that the dialog
        // has been displayed.
        AdvertStatistics.putBoolean("invite_code_show_once", true);
        codeView = findViewById(R.id.verify_code_view);
        codeView.setInputCompleteListener(new VerifyCodeView.OnInputCompleteListener() {
            @Override
            public void onInputComplete() {
                inputComplete = true;
            }

            @Override
            public void onInputIncomplete() {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (homeFragment != null) {
            homeFragment = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentExtras(intent);
        loadData();
    }

    private void loadData() {
    }

    /**
     * Both ids share this handler; the view binding wires each button to it through a debouncing
     * click listener, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.bind_btn, R.id.invite_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_btn:
                submitInviteCode();
                break;

            case R.id.invite_close_iv:
                finish();
                break;
        }
    }
}
