/*
 * Describes the bank that a card was verified against: short code, bank id, name and business
 * type. Here bankId is a boxed Integer, so it can be null, and unboxing a null value to int
 * throws, unlike the int bankId in BankInfo.
 */
package com.valvanix.tech.beans;

/**
 * DESC：银行卡验证信息
 */

public class BankCardVerifyInfo {

    /**
     * 银行简码
     */
    private String bankCode;
    /**
     * 银行类型
     */
    private Integer bankId;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 业务类型
     */
    private String businessCode;

    public String getBankCode() {
        return bankCode;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
