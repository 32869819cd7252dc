/*
 * Shows an urgent notice as a full-screen dimmed overlay with a centered white card, with every
 * view built in code. The manager launches it through start, which copies the notice's title,
 * content, button text and closable flag into Intent extras. onCreate reads the flag first,
 * because buildContentView uses it to hide or show the close button. Closing through dismiss marks
 * the notice as closed by the user, while a non-closable notice ends the task through
 * finishAffinity. On destruction the activity reports the outcome to the manager's singleton so it
 * can clear its showing state.
 */
package com.valvanix.tech.modules.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class UrgentNoticeDialogActivity extends Activity {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_BUTTON_TEXT = "buttonText";
    private static final String KEY_CAN_CLOSE = "canClose";

    /**
     * Read once from the Intent in onCreate and false when the extra is absent, so a launch
     * without it gives a notice that cannot be closed.
     */
    private boolean canClose;
    /**
     * Set only by dismiss, so it stays false when the activity ends through finishAffinity or is
     * destroyed by the system; onDestroy passes it to the manager as closedByUser.
     */
    private boolean dismissed;

    /**
     * Title and button text arrive already defaulted by UrgentNoticeInfo's getters, so those
     * extras are non-empty; content is passed as is.
     */
    public static void start(Context context, UrgentNoticeInfo info) {
        Intent intent = new Intent(context, UrgentNoticeDialogActivity.class);
        intent.putExtra(KEY_TITLE, info.getTitle());
        intent.putExtra(KEY_CONTENT, info.getContent());
        intent.putExtra(KEY_BUTTON_TEXT, info.getButtonText());
        intent.putExtra(KEY_CAN_CLOSE, info.isCanClose());
        context.startActivity(intent);
    }

    /**
     * The flag must be set before finish so that onDestroy, which runs later, reports a user
     * close.
     */
    private void dismiss() {
        dismissed = true;
        finish();
    }

    private View buildContentView() {
        FrameLayout root = new FrameLayout(this);
        // The root fills the window and is the tap-outside area; its 28 dp side padding keeps the
        // card off the screen edges.
        root.setBackgroundColor(Color.parseColor("#99000000"));
        root.setPadding(dpToPx(28), 0, dpToPx(28), 0);
        root.setOnClickListener(v -> onBackgroundClick(v));

        // The card and the close button share this FrameLayout, so the close button overlays the
        // card's top-right corner instead of taking a row inside the card.
        FrameLayout container = new FrameLayout(this);
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dpToPx(24), dpToPx(22), dpToPx(24), dpToPx(24));
        card.setBackground(createRoundedBackground(Color.WHITE, dpToPx(12)));
        card.setOnClickListener(v -> {
            // 点击卡片区域时拦截事件冒泡，防止触发背景点击关闭弹窗。
        });
        container.addView(card, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(this);
        close.setText("×");
        close.setTextColor(Color.parseColor("#999999"));
        close.setTextSize(24);
        close.setGravity(Gravity.CENTER);
        // GONE for a non-closable notice, leaving only the confirm button or Back, and both of
        // those then end the task.
        close.setVisibility(canClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> onCloseClick(v));
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44), Gravity.TOP | Gravity.RIGHT);
        closeParams.topMargin = dpToPx(2);
        container.addView(close, closeParams);

        TextView icon = new TextView(this);
        icon.setText("!");
        icon.setTextColor(Color.WHITE);
        icon.setTextSize(24);
        icon.setTypeface(Typeface.DEFAULT_BOLD);
        icon.setGravity(Gravity.CENTER);
        icon.setBackground(createRoundedBackground(Color.parseColor("#F44B3F"), dpToPx(24)));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48));
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        card.addView(icon, iconParams);

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(KEY_TITLE));
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dpToPx(14);
        card.addView(title, titleParams);

        // The scroll area is sized by weight 1 with zero height rather than by its content.
        ScrollView scrollView = new ScrollView(this);
        TextView content = new TextView(this);
        content.setText(getIntent().getStringExtra(KEY_CONTENT));
        content.setTextColor(Color.parseColor("#555555"));
        content.setTextSize(15);
        // Long content is shown in full and scrolls inside the ScrollView.
        content.setLineSpacing(dpToPx(4), 1.0f);
        content.setGravity(Gravity.CENTER);
        scrollView.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1f);
        scrollParams.topMargin = dpToPx(14);
        scrollParams.bottomMargin = dpToPx(22);
        card.addView(scrollView, scrollParams);

        TextView button = new TextView(this);
        button.setText(getIntent().getStringExtra(KEY_BUTTON_TEXT));
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setGravity(Gravity.CENTER);
        button.setBackground(createRoundedBackground(Color.parseColor("#F44B3F"), dpToPx(22)));
        button.setOnClickListener(v -> onConfirmClick(v));
        card.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(44)));

        return root;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 28 dp gives
     * 77.0 + 0.5 = 77.5, which becomes 77 px; at density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, which
     * becomes 5 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Taps on the dim area outside the card land here; for a non-closable notice they do nothing.
     */
    private void onBackgroundClick(View v) {
        if (canClose) {
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * For a non-closable notice, confirming does more than close the dialog: finishAffinity also
     * finishes the activities beneath it in the task that share its affinity. The manager is then
     * told the notice was not closed by the user.
     */
    private void onConfirmClick(View v) {
        if (canClose) {
            dismiss();
        } else {
            finishAffinity();
        }
    }

    private GradientDrawable createRoundedBackground(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Back mirrors the confirm button, so a non-closable notice cannot be skipped by pressing
     * Back.
     */
    @Override
    public void onBackPressed() {
        if (canClose) {
            dismiss();
        } else {
            finishAffinity();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before buildContentView, which reads canClose to set the close button's
        // visibility.
        canClose = getIntent().getBooleanExtra(KEY_CAN_CLOSE, false);
        setContentView(buildContentView());
    }

    @Override
    protected void onDestroy() {
        // Runs however the activity ends, so the manager's showing flag is cleared even when the
        // user did not dismiss the notice.
        super.onDestroy();
        UrgentNoticeManager.getInstance().onNoticeDismissed(dismissed);
    }
}
