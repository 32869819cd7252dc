/*
 * Detects the soft keyboard by measuring the window's visible frame on every global layout of the
 * activity's decor view. A drop of more than 200 px from the last recorded height is reported as
 * shown, and a rise of more than 200 px as hidden. Each report carries the size of the change.
 */
package com.valvanix.tech.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 根据窗口可见区域高度的变化监听软键盘
 */
public class SoftKeyboardWatcher {

    /**
     * Zero until the first layout pass records a height. After that, it changes only when a move
     * of more than 200 px is reported, so smaller shifts are measured against the older height.
     */
    int lastHeight;
    private KeyboardListener listener;
    private View decorView;


    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    /**
     * The watcher is not returned. It stays reachable through the layout listener it registers on
     * the decor view's observer, which holds it.
     */
    public static void register(Activity activity, KeyboardListener listener) {
        new SoftKeyboardWatcher(activity)
                .setListener(listener);
    }

    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int currentHeight = r.height();
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }
                if (lastHeight == currentHeight) {
                    return;
                }
                // Example: last 2000, now 1150 gives onKeyboardShown(850), and last becomes 1150.
                // A later change from 1150 to 1350 is exactly 200, not more, so nothing fires and
                // last stays 1150.
                if (lastHeight - currentHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - currentHeight);
                    }
                    lastHeight = currentHeight;
                } else if (currentHeight - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(currentHeight - lastHeight);
                    }
                    lastHeight = currentHeight;
                }
            }
        });
    }

    private void setListener(final KeyboardListener listener) {
        this.listener = listener;
    }
}
