/*
 * Modal error dialog. showDialog() shows a new instance, and initData() turns off cancelling by an
 * outside touch and by the back key. The OK button dismisses the dialog and also finishes the host
 * activity. Closing therefore goes through the OK button, which ends the whole screen along with
 * the dialog.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;

public class showAliPayErrorDialog extends BaseDialogFragment{

    public static void showDialog(FragmentManager manager){
        showAliPayErrorDialog dialog = new showAliPayErrorDialog();
        dialog.show(manager, showAliPayErrorDialog.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alipay_error;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Calls getDialog() directly, so initData() must run after the dialog has been created.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // consume the back key so the dialog can only be closed with the button
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    if(keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
        });
    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        dismiss();
        // Finishing the host activity makes this error end the whole screen, not just the dialog.
        getActivity().finish();
    }
}
