/*
 * Lets the user enter an Alipay account and submit it for binding. When the screen opens, initData
 * asks dataLoader to load real-name info, and showSigned prefills the field with the saved
 * account. Commit calls submit, which checks the text and passes it to presenter.bindAlipay. The
 * presenter calls back onBindSuccess, which returns RESULT_OK and closes the screen. The clear
 * button is shown only while the field has text.
 */
package com.valvanix.tech.modules.account.bindalipay;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.realname.RealNameContract;
import com.valvanix.tech.realname.RealNamePresenter;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.util.text.SimpleTextWatcher;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

/**
 * This route path must match the string built in launch and launchForResult, or navigation will
 * not reach this screen.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/account/bindAlipay", extras = 1)
public class BindAlipayAccountActivity extends BaseActivity implements BindAlipayContract.View2
        , RealNameContract.View2 {

    @BindView(R.id.alipay_et)
    EditText alipayEt;
    @BindView(R.id.alipay_edit_clear_btn)
    View alipayEditClearBtn;

    /**
     * Built with this activity as its view, so its results come back through onBindSuccess.
     */
    @Inject
    BindAlipayAccountPresenter presenter;
    /**
     * Its results arrive through the RealNameContract.View2 methods below, because
     * BindAlipayAccountModule binds that interface to this activity.
     */
    @Inject
    RealNamePresenter dataLoader;

    public static void launch() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/account/bindAlipay")
                .navigation();
    }

    /**
     * The caller's onActivityResult sees RESULT_OK only after a successful bind, since
     * onBindSuccess is the only place a result is set.
     */
    public static void launchForResult(Activity activity, int requestCode) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/account/bindAlipay")
                .navigation(activity, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay_account;
    }

    @Override
    protected void initView() {
        setTitle("绑定支付宝账号");
        // Hidden at start to match the empty field; the watcher then keeps it in sync. For
        // example, typing "a" shows it, and deleting that character hides it again.
        alipayEditClearBtn.setVisibility(View.GONE);
        alipayEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                alipayEditClearBtn.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the saved real-name info to prefill the account field
        dataLoader.retry();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the service action is handled here; every other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_service:
                AiCustomerActivity.start();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only emptiness is checked, so an input of a single space passes TextUtils.isEmpty and is
     * sent unchanged.
     */
    private void submit() {
        String account = alipayEt.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showById(R.string.input_alipay_hint);
            return;
        }
        presenter.bindAlipay(account);
    }

    @Override
    public void onBindSuccess() {
        ToastUtils.show("绑定支付宝成功");
        // The result must be set before finish so the launching activity receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.alipay_edit_clear_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alipay_edit_clear_btn:
                // Clearing the text fires afterTextChanged with length 0, which hides this same
                // button.
                alipayEt.setText(null);
                break;
            case R.id.commit_btn:
                submit();
                break;
        }
    }

    @Override
    public void showSigned(RealNameInfo info) {
        // Replaces whatever is in the field, including text the user typed before the load
        // finished.
        alipayEt.setText(info.getAlipayAccount());
    }

    @Override
    public void showUnsigned(String msg) {

    }
}
