/*
 * Two public string fields, desc and type, used directly without accessors; both start null.
 */
package com.valvanix.tech.beans;

public class KLineTypeInfo {

    public String desc;
    public String type;
}
