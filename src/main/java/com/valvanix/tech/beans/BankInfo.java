/*
 * A bank record with an id, a code and a name that can pass through Android Parcels. writeToParcel
 * writes id, code, then name, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two must always change together.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DESC：银行实体类信息
 */

public class BankInfo implements Parcelable{

    /**
     * 银行Id
     */
    private int bankId;
    /**
     * 银行编码
     */
    private String bankCode;
    /**
     * 银行名称
     */
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bankId);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
    }

    public BankInfo() {
    }

    protected BankInfo(Parcel in) {
        this.bankId = in.readInt();
        this.bankCode = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * supplies typed arrays of the right size.
     */
    public static final Creator<BankInfo> CREATOR = new Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {
            return new BankInfo(source);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };
}
