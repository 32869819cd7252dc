/*
 * A banner with a main photo, a title and a link URL that can cross Android Parcels. writeToParcel
 * writes mainPhoto, title, then linkUrl, and the Parcel constructor reads them in that same order,
 * so reordering only one side scrambles the fields.
 */
package com.valvanix.tech.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerInfo implements Parcelable {

    private String mainPhoto;
    private String title;
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public String getTitle() {
        return title;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mainPhoto);
        dest.writeString(this.title);
        dest.writeString(this.linkUrl);
    }

    /**
     * This is the class's only constructor, and there is no no-argument one, so code outside this
     * package and its subclasses gets instances through CREATOR.
     */
    protected BannerInfo(Parcel in) {
        this.mainPhoto = in.readString();
        this.title = in.readString();
        this.linkUrl = in.readString();
    }

    public static final Parcelable.Creator<BannerInfo> CREATOR = new Parcelable.Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel source) {
            return new BannerInfo(source);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };
}
