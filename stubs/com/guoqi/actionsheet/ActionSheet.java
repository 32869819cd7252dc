// Stand-in for the ActionSheet library (com.guoqi.actionsheet): a bottom sheet offering gallery or camera.
package com.guoqi.actionsheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ActionSheet {
    public static final int CHOOSE_PICTURE = 100;
    public static final int TAKE_PICTURE = 200;

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static AlertDialog showSheet(Context context, OnActionSheetSelected listener, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"Gallery", "Camera"},
                        (d, which) -> listener.onClick(which == 0 ? CHOOSE_PICTURE : TAKE_PICTURE))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnCancelListener(cancelListener)
                .create();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
