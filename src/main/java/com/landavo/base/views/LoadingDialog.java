/*
 * Builds its spinner-and-text layout in code, inside a dialog with no title that stays open on
 * touches outside it. The text is kept in message and copied to messageView by applyMessage.
 * applyMessage runs both when the view is built and on each setMessage, so the order of setMessage
 * and show does not matter. onDestroyView drops the view reference, after which setMessage only
 * stores the text for the next view.
 */
package com.landavo.base.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * A small modal dialog with a spinner and a message, shown while a request runs. The message may
 * be set before or after show(); it appears once the view exists. An empty message hides the text.
 */
public class LoadingDialog extends AppCompatDialogFragment {
    private CharSequence message;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private TextView messageView;

    public LoadingDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = dp(20);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0xCC, giving a mostly opaque dark panel whose corners are rounded by 8
        // dp.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        messageView = new TextView(inflater.getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        layout.addView(messageView, lp);
        applyMessage();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent window with no dim leaves only the rounded panel visible, and the
            // screen behind it stays undarkened.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so a later setMessage does not write to a destroyed view.
        messageView = null;
        super.onDestroyView();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        applyMessage();
    }

    public CharSequence getMessage() {
        return message;
    }

    private void applyMessage() {
        if (messageView == null) {
            return;
        }
        messageView.setText(message);
        // Null and empty messages both hide the text, leaving only the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private int dp(float value) {
        // Converts dp to whole pixels, rounded: at density 2.0, dp(20) is 40 and dp(36) is 72. It
        // reads the fragment's resources, so the fragment must be attached.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
