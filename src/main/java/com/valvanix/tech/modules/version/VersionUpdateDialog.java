/*
 * Shows a version update prompt with a title, release notes and two buttons, and reports which
 * button was tapped to an UpdateListener before closing itself. The static show method packs the
 * version name, content and force flag into the fragment arguments, and initData reads them back
 * to fill the views. onStart then centres the window and sizes it to its content.
 */
package com.valvanix.tech.modules.version;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 版本升级
 */
public class VersionUpdateDialog extends BaseDialogFragment {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.positive_btn)
    Button positiveBtn;
    @BindView(R.id.negative_tv)
    TextView negativeBtn;

    /**
     * Arguments go in a Bundle rather than fields so the framework can restore them if the
     * fragment is recreated; the listener is held only in a field.
     */
    public static void show(String versionName, String content, boolean forceUpdate, FragmentManager fm, UpdateListener listener) {
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("version", versionName);
        bundle.putString("content", content);
        bundle.putBoolean("forceUpdate", forceUpdate);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        dialog.show(fm, VersionUpdateDialog.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_version_update;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Missing text arguments fall back to an empty string, and a missing force flag reads as
        // false.
        String version = getArguments().getString("version", "");
        String content = getArguments().getString("content", "");
        boolean forceUpdate = getArguments().getBoolean("forceUpdate");

        titleTv.setText(getResources().getString(R.string.version_update_title, version));
        contentTv.setText(content);
        // In a forced update the negative button reads as an exit action rather than a postpone
        // action. Back presses and outside touches are also turned off, so one of the two buttons
        // must be chosen.
        if (forceUpdate) {
            negativeBtn.setText("退出应用");
        } else {
            negativeBtn.setText("暂不升级");
        }
        setCancelable(!forceUpdate);
    }


    private UpdateListener listener;

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    interface UpdateListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets the layout's own shape show, and wrap-content
        // sizing keeps the dialog only as large as its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.positive_btn, R.id.negative_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive_btn:
                // The listener may be null, in which case the callback is skipped but the dialog
                // still closes.
                if (listener != null) {
                    listener.onPositiveClick();
                }
                dismiss();
                break;
            case R.id.negative_tv:
                if (listener != null) {
                    listener.onNegativeClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
