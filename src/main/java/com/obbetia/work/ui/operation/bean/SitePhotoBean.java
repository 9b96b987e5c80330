/*
 * Represents a photo item that can also act as a titled group, because mPics nests more items of
 * the same type. It is Parcelable, so it writes and reads the nested list and seven strings in one
 * fixed order.
 */
package com.obbetia.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SitePhotoBean implements Parcelable {
    /**
     * The children are SitePhotoBean themselves, so they are parceled recursively through CREATOR,
     * and a null list comes back as null.
     */
    public List<SitePhotoBean> mPics;
    public String titleStr;
    public String picId; //根据picId不为空，判断此item是否是详情
    public String picDesc;
    public String originalPath;
    public String thumbnailPath;
    public String originalUri;
    public String thumbnailUri;

    public SitePhotoBean() {

    }

    public SitePhotoBean(String titleStr) {
        this.titleStr = titleStr;
    }

    public SitePhotoBean(String titleStr, String picId) {
        this.titleStr = titleStr;
        this.picId = picId;
    }

    public SitePhotoBean(String titleStr, List<SitePhotoBean> mPics) {
        this.titleStr = titleStr;
        this.mPics = mPics;
    }

    public SitePhotoBean(String titleStr, String picId, List<SitePhotoBean> mPics) {
        this.titleStr = titleStr;
        this.picId = picId;
        this.mPics = mPics;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The two URIs come before the
     * two paths here, even though the fields are declared the other way round.
     */
    protected SitePhotoBean(Parcel in) {
        mPics = in.createTypedArrayList(SitePhotoBean.CREATOR);
        titleStr = in.readString();
        picId = in.readString();
        picDesc = in.readString();
        originalUri = in.readString();
        thumbnailUri = in.readString();
        originalPath = in.readString();
        thumbnailPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added or moved here must be mirrored in the Parcel constructor; otherwise
        // every later value lands in the wrong field.
        dest.writeTypedList(mPics);
        dest.writeString(titleStr);
        dest.writeString(picId);
        dest.writeString(picDesc);
        dest.writeString(originalUri);
        dest.writeString(thumbnailUri);
        dest.writeString(originalPath);
        dest.writeString(thumbnailPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SitePhotoBean> CREATOR = new Creator<SitePhotoBean>() {
        @Override
        public SitePhotoBean createFromParcel(Parcel in) {
            return new SitePhotoBean(in);
        }

        @Override
        public SitePhotoBean[] newArray(int size) {
            return new SitePhotoBean[size];
        }
    };
}
