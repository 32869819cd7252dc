/*
 * Holds one capital record as a Serializable value, so it can travel in an Intent from the list to
 * the detail screen. It is plain data with getters and setters, and nothing here checks the
 * values.
 */
package com.valvanix.tech.modules.account.capital.record.beans;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecordInfo implements Serializable {

    /**
     * Read as milliseconds since the epoch by DateFormat.format on both screens.
     */
    private long time;
    /**
     * Both screens call methods on amount without a null check, so any record they show needs one.
     */
    private BigDecimal amount;
    /**
     * A null commission hides the fee line in the list.
     */
    private BigDecimal commission;
    private String remark;
    private String statusMsg;
    /**
     * Boxed so it can be null; readers treat null as false, and only true makes a row tappable.
     */
    private Boolean show;
    private String sysFlow;
    private String payFor;

    public RecordInfo(long time, BigDecimal amount, BigDecimal commission, String remark, String statusMsg, Boolean show, String sysFlow, String payFor) {
        this.time = time;
        this.amount = amount;
        this.commission = commission;
        this.remark = remark;
        this.statusMsg = statusMsg;
        this.show = show;
        this.sysFlow = sysFlow;
        this.payFor = payFor;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public String getPayFor() {
        return payFor;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getShow() {
        return show;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getSysFlow() {
        return sysFlow;
    }

    public long getTime() {
        return time;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public void setPayFor(String payFor) {
        this.payFor = payFor;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setsysFlow(String sysFlow) {
        this.sysFlow = sysFlow;
    }

    /**
     * Leaves every reference field null and time at zero.
     */
    public RecordInfo() {
    }
}
