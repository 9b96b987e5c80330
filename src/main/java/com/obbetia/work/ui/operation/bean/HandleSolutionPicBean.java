/*
 * A Parcelable requirement item of a solution: id, content, an isRequired flag and the picture
 * list. These are written to and read from a Parcel in one fixed order.
 */
package com.obbetia.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HandleSolutionPicBean implements Parcelable {

    public String id;
    public String content;
    /**
     * Written and read as an int between content and solvePics, so its position in both methods
     * must stay matched.
     */
    public int isRequired;
    /**
     * 服务器直接返回的数据
     */
    public List<String> solvePics;

    public HandleSolutionPicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.isRequired);
        // writeStringList marks a null list, and createStringArrayList then returns null. A
        // missing picture list therefore stays null after the round trip rather than becoming
        // empty.
        dest.writeStringList(this.solvePics);
    }

    protected HandleSolutionPicBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.isRequired = in.readInt();
        this.solvePics = in.createStringArrayList();
    }

    public static final Parcelable.Creator<HandleSolutionPicBean> CREATOR = new Parcelable.Creator<HandleSolutionPicBean>() {
        @Override
        public HandleSolutionPicBean createFromParcel(Parcel source) {
            return new HandleSolutionPicBean(source);
        }

        @Override
        public HandleSolutionPicBean[] newArray(int size) {
            return new HandleSolutionPicBean[size];
        }
    };
}
