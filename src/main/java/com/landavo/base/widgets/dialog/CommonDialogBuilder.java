package com.landavo.base.widgets.dialog;

import android.content.Context;

/**
 * Builder of the plain confirm dialogs the web pages ask for; the same as AlertDialogBuilder.
 */
public class CommonDialogBuilder extends AlertDialogBuilder {

    public CommonDialogBuilder(Context context) {
        super(context);
    }
}
