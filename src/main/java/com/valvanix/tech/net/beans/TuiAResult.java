/*
 * Plain holder for three string fields, a_oId, record and redesc, each with a getter and setter
 * and no other logic; all of them start null.
 */
package com.valvanix.tech.net.beans;

public class TuiAResult {

    private String a_oId;
    private String record;
    private String redesc;

    public String getA_oId() {
        return a_oId;
    }

    public String getRecord() {
        return record;
    }

    public String getRedesc() {
        return redesc;
    }

    public void setA_oId(String a_oId) {
        this.a_oId = a_oId;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRedesc(String redesc) {
        this.redesc = redesc;
    }
}
