package com.landavo.base.views;

/**
 * The loading dialog shown while a recharge is submitted; it looks and behaves like LoadingDialog
 * and is tracked apart from it by BaseActivity.
 */
public class RechargeLoadingDialog extends LoadingDialog {

    public RechargeLoadingDialog() {
    }
}
