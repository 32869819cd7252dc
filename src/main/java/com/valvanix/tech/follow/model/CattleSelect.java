/*
 * Maps each ranking choice to the text sent as cattleSelectEnum in follow-order requests;
 * OVERALL's value is the list fragment's default.
 */
package com.valvanix.tech.follow.model;

public enum CattleSelect {
    OVERALL("FLOAT_AMOUNT"),
    TIME("TIME"),
    WEEK_PROFIT_RATE("WIN_RATE"),
    WINS("WIN_STREAK");

    private String value;

    CattleSelect(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
