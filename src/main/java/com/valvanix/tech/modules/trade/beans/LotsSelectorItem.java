package com.valvanix.tech.modules.trade.beans;

/**
 * One choice of the lots selector: the number of lots and the text shown for it.
 */
public class LotsSelectorItem {

    private int value;

    private String text;

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public LotsSelectorItem(int value, String text) {
        this.value = value;
        this.text = text;
    }
}
