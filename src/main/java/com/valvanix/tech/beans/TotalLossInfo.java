/*
 * Holds a reward entry made of a type label, a reward amount and a day count, and makes it
 * Parcelable so that PopTypeInfo can parcel a list of them. writeToParcel and the protected Parcel
 * constructor must handle the three fields in the same order.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class TotalLossInfo implements Parcelable{

    private String rewardType;
    private int reward;
    private int days;

    public TotalLossInfo() {
    }

    public int getDays() {
        return days;
    }

    public int getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is rewardType, reward, days, and the Parcel constructor reads them back in
        // this order. Changing one side alone swaps the two ints silently.
        dest.writeString(this.rewardType);
        dest.writeInt(this.reward);
        dest.writeInt(this.days);
    }

    protected TotalLossInfo(Parcel in) {
        this.rewardType = in.readString();
        this.reward = in.readInt();
        this.days = in.readInt();
    }

    public static final Creator<TotalLossInfo> CREATOR = new Creator<TotalLossInfo>() {
        @Override
        public TotalLossInfo createFromParcel(Parcel source) {
            return new TotalLossInfo(source);
        }

        @Override
        public TotalLossInfo[] newArray(int size) {
            return new TotalLossInfo[size];
        }
    };
}
