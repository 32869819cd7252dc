/*
 * Records a user's level, speed, count and discount before and after a change, as old and new
 * pairs, and implements Parcelable so the eight values can travel through a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, and CREATOR rebuilds
 * instances from that data. The only constructor takes a Parcel and is protected, so outside the
 * package or subclasses instances come from CREATOR.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLevelInfo implements Parcelable   {

    private int oldLevel;
    private double oldSpeed;
    private int oldHungNum;
    private double oldDiscount;
    private int newLevel;
    private double newSpeed;
    private int newHungNum;
    private double newDiscount;

    public double getNewDiscount() {
        return newDiscount;
    }

    public int getNewHungNum() {
        return newHungNum;
    }

    public int getNewLevel() {
        return newLevel;
    }

    /**
     * Returns a boxed Double built from the primitive field, so the result is never null;
     * getOldSpeed behaves the same way.
     */
    public Double getNewSpeed() {
        return newSpeed;
    }

    public double getOldDiscount() {
        return oldDiscount;
    }

    public int getOldHungNum() {
        return oldHungNum;
    }

    public int getOldLevel() {
        return oldLevel;
    }

    public Double getOldSpeed() {
        return oldSpeed;
    }

    public void setNewDiscount(double newDiscount) {
        this.newDiscount = newDiscount;
    }

    public void setNewHungNum(int newHungNum) {
        this.newHungNum = newHungNum;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public void setNewSpeed(double newSpeed) {
        this.newSpeed = newSpeed;
    }

    public void setOldDiscount(double oldDiscount) {
        this.oldDiscount = oldDiscount;
    }

    public void setOldHungNum(int oldHungNum) {
        this.oldHungNum = oldHungNum;
    }

    public void setOldLevel(int oldLevel) {
        this.oldLevel = oldLevel;
    }

    public void setOldSpeed(double oldSpeed) {
        this.oldSpeed = oldSpeed;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, starting with newDiscount;
     * Parcel values carry no names, so swapping two reads would put, say, the newHungNum int into
     * newLevel with no error.
     */
    protected UserLevelInfo(Parcel in) {
        newDiscount = in.readDouble();
        newHungNum = in.readInt();
        newLevel = in.readInt();
        newSpeed = in.readDouble();
        oldDiscount = in.readDouble();
        oldHungNum = in.readInt();
        oldLevel = in.readInt();
        oldSpeed = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here, or any change of order, needs the same change in the Parcel
        // constructor.
        dest.writeDouble(newDiscount);
        dest.writeInt(newHungNum);
        dest.writeInt(newLevel);
        dest.writeDouble(newSpeed);
        dest.writeDouble(oldDiscount);
        dest.writeInt(oldHungNum);
        dest.writeInt(oldLevel);
        dest.writeDouble(oldSpeed);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<UserLevelInfo> CREATOR = new Creator<UserLevelInfo>() {
        @Override
        public UserLevelInfo createFromParcel(Parcel in) {
            return new UserLevelInfo(in);
        }

        @Override
        public UserLevelInfo[] newArray(int size) {
            return new UserLevelInfo[size];
        }
    };

}
