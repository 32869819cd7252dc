/*
 * Plain holder for identity, bank card and account details, with getters and setters and no
 * validation. The fields come in two parallel groups: the plain ones (name, idCardNum,
 * bankCardNum, bankMobile) and those prefixed real. The class never copies or compares one group
 * with the other, so callers decide which group to read.
 */
package com.valvanix.tech.beans;

public class RealNameInfo {

    private String name;
    private String idCardNum;
    /**
     * A boxed Integer, so it can be null when absent rather than reporting 0 as a primitive would;
     * unboxing a null here into an int throws NullPointerException.
     */
    private Integer bankId;
    private String bankName;
    private String bankCardNum;
    private String bankMobile;
    private String alipayAccount;
    private String realName;
    private String realIdCardNum;
    private String realBankCardNum;
    private String realBankMobile;
    /**
     * Kept apart from bankMobile and realBankMobile; the class never checks that these numbers
     * agree.
     */
    private String registerMobile;
    /**
     * The field is named isSign but its accessors are isSign() and setSign(), so bean-style tools
     * see a property called sign; renaming either side changes that mapping.
     */
    private boolean isSign;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getName() {
        return name;
    }

    public String getRealBankCardNum() {
        return realBankCardNum;
    }

    public String getRealBankMobile() {
        return realBankMobile;
    }

    public String getRealIdCardNum() {
        return realIdCardNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealBankCardNum(String realBankCardNum) {
        this.realBankCardNum = realBankCardNum;
    }

    public void setRealBankMobile(String realBankMobile) {
        this.realBankMobile = realBankMobile;
    }

    public void setRealIdCardNum(String realIdCardNum) {
        this.realIdCardNum = realIdCardNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
