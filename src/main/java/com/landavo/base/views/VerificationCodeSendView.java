/*
 * Runs a 60-second CountDownTimer with one-second ticks. While it runs the timer field is set, and
 * that is what isCounting reports. Every start, stop or detach first cancels any running timer, so
 * at most one timer writes the text.
 */
package com.landavo.base.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button of the verification code forms. After a code is sent, startCountdown
 * disables it and shows the seconds left with the timer text (a format taking the seconds); when
 * the time is up, or the countdown is stopped or reset, it is enabled again with the send-again
 * text.
 */
public class VerificationCodeSendView extends AppCompatTextView {
    private static final long COUNTDOWN_MILLIS = 60_000L;
    private static final long TICK_MILLIS = 1_000L;

    private @StringRes int timerStrResId;
    private @StringRes int sendAgainStrResId;
    private CountDownTimer timer;

    public VerificationCodeSendView(Context context) {
        super(context);
    }

    public VerificationCodeSendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCodeSendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimerStrResId(@StringRes int resId) {
        this.timerStrResId = resId;
    }

    public void setSendAgainStrResId(@StringRes int resId) {
        this.sendAgainStrResId = resId;
    }

    public boolean isCounting() {
        return timer != null;
    }

    public void startCountdown() {
        // Restarting mid-count drops the old timer, so two timers never both update the text.
        cancelTimer();
        setEnabled(false);
        // Shows 60 at once instead of waiting for the timer's first tick.
        showSecondsLeft(COUNTDOWN_MILLIS / TICK_MILLIS);
        timer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the text never reads 0 before onFinish: 59,400 ms left gives 60,
                // and 500 ms gives 1.
                showSecondsLeft((millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS);
            }

            @Override
            public void onFinish() {
                // Cleared before the text changes, so isCounting is already false when the
                // send-again text appears.
                timer = null;
                showSendAgain();
            }
        };
        timer.start();
    }

    public void startCountDown() {
        startCountdown();
    }

    public void startTimer() {
        startCountdown();
    }

    public void stopCountdown() {
        cancelTimer();
        showSendAgain();
    }

    public void stopTimer() {
        stopCountdown();
    }

    public void resetCountDown() {
        stopCountdown();
    }

    public void resetTimer() {
        stopCountdown();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from reaching a view that has left the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showSecondsLeft(long seconds) {
        // A resource id of 0 means no format was set, and then the bare number is shown.
        if (timerStrResId != 0) {
            setText(getResources().getString(timerStrResId, seconds));
        } else {
            setText(String.valueOf(seconds));
        }
    }

    private void showSendAgain() {
        setEnabled(true);
        if (sendAgainStrResId != 0) {
            // Without a send-again text the current text stays as it is.
            setText(sendAgainStrResId);
        }
    }
}
