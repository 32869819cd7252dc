package com.landavo.base.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog builder: AppCompat's AlertDialog.Builder. The setters a chain calls before
 * setNegativeButtonRes (title, message and positive button text) return this type.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButtonRes(@StringRes int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }
}
