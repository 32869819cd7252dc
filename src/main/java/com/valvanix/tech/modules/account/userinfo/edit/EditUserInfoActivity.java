/*
 * Edits one user text field named by the key extra. A save is sent only after the trimmed input
 * passes the empty check, and the screen closes only when the presenter reports success. The
 * injected UserInfoPresenter saves the value and calls back onUserInfoUpdated.
 */
package com.valvanix.tech.modules.account.userinfo.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.modules.account.userinfo.UserInfoContract;
import com.valvanix.tech.modules.account.userinfo.UserInfoPresenter;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

/**
 * Edits one text field of the user (the key says which; the user screen opens it for the
 * nickname). Saving goes through UserInfoPresenter; once the server accepted it the screen closes
 * with RESULT_OK, and the caller reads the new value from UserManager.
 */
public class EditUserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoView {

    private static final String EXTRA_KEY = "key";
    /**
     * Applies only to the nickname; the filter stops typing past 12 characters.
     */
    private static final int MAX_NICKNAME_LENGTH = 12;

    @Inject
    UserInfoPresenter presenter;

    @BindView(R.id.edit_et)
    EditText editEt;

    /**
     * Read from the intent in initView and passed unchanged to the presenter on save.
     */
    private String key;

    /**
     * The result comes back to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, String key) {
        Intent intent = new Intent(activity, EditUserInfoActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView() {
        key = getIntent().getStringExtra(EXTRA_KEY);
        // Only the nickname key gets a title, the length limit and the current value. Any other
        // key shows an empty field with no limit.
        if (UserInfoContract.Presenter.NICKNAME.equals(key)) {
            setTitle("修改昵称");
            editEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NICKNAME_LENGTH)});
            User user = UserManager.getInstance().getUser();
            if (user != null && user.getNickname() != null) {
                editEt.setText(user.getNickname());
                // Puts the cursor after the prefilled nickname.
                editEt.setSelection(editEt.getText().length());
            }
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked(View view) {
        String value = editEt.getText().toString().trim();
        // Input made only of spaces trims to empty and is rejected with a toast, so no request is
        // sent.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("请输入内容");
            return;
        }
        presenter.saveUserInfo(key, value);
    }

    @Override
    public void onUserInfoUpdated(String key) {
        // Reached only after the server accepts the change; on an error the presenter shows a
        // toast and this screen stays open.
        setResult(RESULT_OK);
        finish();
    }
}
