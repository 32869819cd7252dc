/*
 * Pairs a value with a key given either as text or as an Android string resource id; each
 * constructor fills one form and leaves the other at its default.
 */
package com.valvanix.tech.beans;

import androidx.annotation.StringRes;

public class KeyValue {

    @StringRes
    private int keyStringRes;
    private CharSequence key;
    private CharSequence value;

    /**
     * Leaves keyStringRes at 0.
     */
    public KeyValue(CharSequence key, CharSequence value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves key null; keyStringRes has no setter, so it is fixed once this constructor runs.
     */
    public KeyValue(@StringRes int keyStringRes, CharSequence value) {
        this.keyStringRes = keyStringRes;
        this.value = value;
    }

    public CharSequence getKey() {
        return key;
    }

    @StringRes
    public int getKeyStringRes() {
        return keyStringRes;
    }

    public CharSequence getValue() {
        return value;
    }

    public void setKey(CharSequence key) {
        this.key = key;
    }

    public void setValue(CharSequence value) {
        this.value = value;
    }
}
