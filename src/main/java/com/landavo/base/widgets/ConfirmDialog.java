package com.landavo.base.widgets;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * A confirm dialog with an optional title, a message and two actions. Each setter returns this
 * so the dialog is set up in one chain ending with show().
 */
public class ConfirmDialog {
    private final AlertDialog.Builder builder;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ConfirmDialog setTitle(@StringRes int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public ConfirmDialog changeMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public ConfirmDialog changeMessage(@StringRes int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    public ConfirmDialog setPositiveAction(@StringRes int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public ConfirmDialog setPositiveAction(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ConfirmDialog setNegativeAction(@StringRes int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public ConfirmDialog setNegativeAction(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }

    /**
     * Alert dialog builder whose setters return the builder type (see the dialog package's
     * AlertDialogBuilder).
     */
    public static class AlertDialogBuilder extends com.landavo.base.widgets.dialog.AlertDialogBuilder {

        public AlertDialogBuilder(Context context) {
            super(context);
        }
    }
}
