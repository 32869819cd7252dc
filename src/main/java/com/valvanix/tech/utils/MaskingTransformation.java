/*
 * getTransformation tags the source with a weak reference to its view, clears pending reveals and
 * returns a MaskedCharSequence that reads the source's spans on every access. When onTextChanged
 * sees a single inserted character in text that holds a live view reference, it wraps that
 * character in a TimerSpan. That span reveals the character until it removes itself 1500 ms later.
 * All state lives in spans on the text, and each TimerSpan records the instance that made it as
 * its owner.
 */
package com.valvanix.tech.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.text.style.UpdateLayout;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Shows text as bullets (at most four), briefly revealing a single newly typed character.
 */
public class MaskingTransformation implements TransformationMethod, TextWatcher {

    private static MaskingTransformation sInstance;
    /**
     * When this marker is not attached, getSpanStart and getSpanEnd give -1, so the test index >=
     * -1 && index < -1 matches nothing.
     */
    private static final Object MASK_MARKER = new NoCopySpan.Concrete();
    static private char BULLET_CHAR = 0x2022;

    private static class MaskedCharSequence implements CharSequence, GetChars {
        private CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            // The MASK_MARKER range is tested first, then each TimerSpan, which counts only when
            // its owner is itself attached as a span of the text; a source that is not Spanned
            // gives the bullet at every index.
            TimerSpan[] timerSpans;
            if (source instanceof Spanned) {
                Spanned sp = (Spanned) source;
                int st = sp.getSpanStart(MASK_MARKER);
                int en = sp.getSpanEnd(MASK_MARKER);
                if (index >= st && index < en) {
                    return source.charAt(index);
                }
                timerSpans = sp.getSpans(0, sp.length(), TimerSpan.class);
                for (int i = 0; i < timerSpans.length; i++) {
                    if (sp.getSpanStart(timerSpans[i].owner) >= 0) {
                        st = sp.getSpanStart(timerSpans[i]);
                        en = sp.getSpanEnd(timerSpans[i]);
                        if (index >= st && index < en) {
                            return source.charAt(index);
                        }
                    }
                }
            }
            return BULLET_CHAR;
        }

        @Override
        public void getChars(int start, int end, char[] dest, int destoff) {
            TextUtils.getChars(source, start, end, dest, destoff);
            // When the source is not Spanned, the -1 bounds make the marker test fail and spanCnt
            // stays 0, so the null starts and ends arrays are never read.
            int st = -1, en = -1;
            int[] starts = null;
            int[] ends = null;
            int spanCnt = 0;
            TimerSpan[] timerSpans;
            if (source instanceof Spanned) {
                Spanned sp = (Spanned) source;
                st = sp.getSpanStart(MASK_MARKER);
                en = sp.getSpanEnd(MASK_MARKER);
                timerSpans = sp.getSpans(0, sp.length(), TimerSpan.class);
                spanCnt = timerSpans.length;
                starts = new int[spanCnt];
                ends = new int[spanCnt];
                // TimerSpans skipped here keep 0 in both starts and ends, an empty range that
                // reveals nothing.
                for (int i = 0; i < spanCnt; i++) {
                    if (sp.getSpanStart(timerSpans[i].owner) >= 0) {
                        starts[i] = sp.getSpanStart(timerSpans[i]);
                        ends[i] = sp.getSpanEnd(timerSpans[i]);
                    }

                }
            }
            for (int i = start; i < end; i++) {
                if (!(i >= st && i < en)) {
                    boolean visible = false;
                    for (int j = 0; j < spanCnt; j++) {
                        if (i >= starts[j] && i < ends[j]) {
                            visible = true;
                            break;
                        }
                    }
                    if (!visible) {
                        dest[i - start + destoff] = BULLET_CHAR;
                    }

                }
            }
        }

        /**
         * A 10-character source reports length 4, so the view lays out four characters and
         * toString reads only positions 0 to 3.
         */
        @Override
        public int length() {
            return source.length() > 4 ? 4 : source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            char[] buf = new char[end - start];
            getChars(start, end, buf, 0);
            return new String(buf);
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }

    }

    /**
     * Holds the view weakly so the span on the text does not keep the View alive; as a NoCopySpan
     * it is left out when the text is copied.
     */
    private static class ViewReferenceSpan
            extends WeakReference<View>
            implements NoCopySpan {
        public ViewReferenceSpan(View v) {
            super(v);
        }
    }

    public static MaskingTransformation getInstance() {
        if (sInstance != null)
            return sInstance;

        sInstance = new MaskingTransformation();
        return sInstance;
    }

    /**
     * Marks one revealed character; as an UpdateLayout span, adding or removing it triggers a
     * relayout, so the reveal shows and hides on screen.
     */
    static private class TimerSpan extends Handler implements UpdateLayout, Runnable {

        private Spannable text;
        private MaskingTransformation owner;

        public TimerSpan(Spannable text, MaskingTransformation owner) {
            this.text = text;
            this.owner = owner;
            // The no-argument Handler binds to the Looper of the creating thread, and 1500 ms
            // after creation run() removes this span.
            postAtTime(this, SystemClock.uptimeMillis() + 1500);
        }

        public void run() {
            // If removeTimerSpans already dropped this span, the posted run still fires and
            // removeSpan has no effect.
            text.removeSpan(this);
        }
    }

    static private void removeTimerSpans(Spannable text) {
        int i;
        Object[] spans = text.getSpans(0, text.length(), TimerSpan.class);
        for (i = 0; i < spans.length; i++) {
            text.removeSpan(spans[i]);
        }
    }

    /**
     * Each call discards earlier view references and reveals, so any revealed character is masked
     * again; it then records v in a zero-width span at 0 for onTextChanged to find.
     */
    public CharSequence getTransformation(CharSequence source, View v) {
        if (source instanceof Spannable) {
            Spannable sp = (Spannable) source;
            Object[] old = sp.getSpans(0, sp.length(), ViewReferenceSpan.class);
            for (int i = 0; i < old.length; i++) {
                sp.removeSpan(old[i]);
            }
            removeTimerSpans(sp);
            sp.setSpan(new ViewReferenceSpan(v), 0, 0, Spannable.SPAN_POINT_POINT);
        }
        return new MaskedCharSequence(source);
    }

    public void onFocusChanged(View view, CharSequence sourceText,
                               boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losing focus masks a revealed character at once rather than after the timer; gaining
        // focus changes nothing.
        if (!focused && sourceText instanceof Spannable) {
            removeTimerSpans((Spannable) sourceText);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) text;
            ViewReferenceSpan[] refs = sp.getSpans(0, sp.length(), ViewReferenceSpan.class);
            if (refs.length == 0) {
                return;
            }
            // Takes the first reference whose view is still alive; when every view has been
            // collected, nothing is revealed.
            View v = null;
            for (int i = 0; v == null && i < refs.length; i++) {
                v = refs[i].get();
            }
            if (v == null) {
                return;
            }
            // A pure deletion (lengthAfter 0) leaves current reveals alone; any insertion clears
            // them and only a one-character insertion adds a new one, so pasting 5 characters
            // reveals none.
            if (lengthAfter > 0) {
                removeTimerSpans(sp);
                if (lengthAfter == 1) {
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is typed right
                    // next to it; typing at offset 3 reveals index 3 alone.
                    sp.setSpan(new TimerSpan(sp, this), start, start + lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

        }
    }

    public void afterTextChanged(Editable s) {
    }

}
