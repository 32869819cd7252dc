/*
 * Shows a bottom-anchored dialog that the user cannot cancel, asking them to accept the user
 * agreement and privacy statement. show2 stores the confirm callback in a static field and shows a
 * new instance. initData builds two tips texts whose linked phrases open browser pages, then
 * reports that the dialog appeared. The Yes button runs the stored callback and dismisses the
 * dialog; the No button ends the process.
 */
package com.valvanix.tech.modules.about;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.common.text.SpanUtil;

import java.util.HashMap;
import java.util.Map;

public class PrivacyStatementDialog extends BaseDialogFragment {
    @BindView(R.id.tips1_tv)
    TextView tips1Tv;
    @BindView(R.id.tips2_tv)
    TextView tips2Tv;

    /**
     * Static, so an instance recreated by the fragment system in the same process still reaches
     * the callback; each show2 call replaces it for every instance.
     */
    private static OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    private void openAgreementFromTips1(View view) {
        BrowserActivity.openBrowser(ServerConfig.WebPaths.userAgreementPage, getString(R.string.user_agreement), false);
    }

    private void openPrivacyFromTips1(View view) {
        BrowserActivity.openBrowser(ServerConfig.WebPaths.privacyStatementPage, getString(R.string.privacy_statement), false);
    }

    private void openAgreementFromTips2(View view) {
        BrowserActivity.openBrowser(ServerConfig.WebPaths.userAgreementPage, getString(R.string.user_agreement), false);
    }

    private void openPrivacyFromTips2(View view) {
        BrowserActivity.openBrowser(ServerConfig.WebPaths.privacyStatementPage, getString(R.string.privacy_statement), false);
    }

    /**
     * Stores the listener before showing, so onViewClicked can see it; the class name serves as
     * the fragment tag.
     */
    public static void show2(FragmentManager fragmentManager, OnConfirmListener confirmListener) {
        PrivacyStatementDialog.confirmListener = confirmListener;
        PrivacyStatementDialog dialog = new PrivacyStatementDialog();
        dialog.show(fragmentManager, PrivacyStatementDialog.class.getName());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_statement_tips;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        String privacyAgreement = getString(R.string.privacy_statement_tips, getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(privacyAgreement);
        // The phrase argument picks the part of the formatted text that becomes a blue clickable
        // link, and the lambda opens the matching page.
        SpanUtil.applyClickSpan(spannableString, privacyAgreement, "《用户协议》", ContextCompat.getColor(getContext(), R.color.color_blue), view -> openAgreementFromTips1(view));
        SpanUtil.applyClickSpan(spannableString, privacyAgreement, "", ContextCompat.getColor(getContext(), R.color.color_blue), view -> openPrivacyFromTips1(view));
        tips1Tv.setText(spannableString);
        // ClickableSpans only receive taps with LinkMovementMethod set; without it the links would
        // show but do nothing.
        tips1Tv.setMovementMethod(LinkMovementMethod.getInstance());

        String privacyAgreement2 = getString(R.string.privacy_statement_tips2);
        SpannableString spannableString2 = new SpannableString(privacyAgreement2);
        SpanUtil.applyClickSpan(spannableString2, privacyAgreement2, "《用户协议》", ContextCompat.getColor(getContext(), R.color.color_blue), view -> openAgreementFromTips2(view));
        SpanUtil.applyClickSpan(spannableString2, privacyAgreement2, "", ContextCompat.getColor(getContext(), R.color.color_blue), view -> openPrivacyFromTips2(view));
        tips2Tv.setText(spannableString2);
        tips2Tv.setMovementMethod(LinkMovementMethod.getInstance());

        UmengEventReporter.trackEvent(getContext(), "privacy_bounce_event");

        // Back presses and outside taps no longer close the dialog, so only the two buttons end
        // it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // If the dialog has no window, the layout changes below are skipped.
        if (window == null) return;

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog at the screen bottom, spanning the full width with its height sized
        // to the content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @OnClick({R.id.no_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        Map<String, String> eventData = new HashMap<String, String>() {
        };
        switch (view.getId()) {
            case R.id.no_btn:
                eventData.put("btn", "");
                // Declining ends the whole process at once, not just the dialog.
                System.exit(0);
                break;
            case R.id.ok_btn:
                eventData.put("btn", "yes");
                // The callback is optional; with no listener, Yes only dismisses the dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                PrivacyStatementDialog.this.dismiss();
                break;
        }
        // Reports the button tap with the "btn" value set in the matching case.
        UmengEventReporter.trackEventWithParams(getContext(), "privacy_statement_click", eventData);
    }
}
