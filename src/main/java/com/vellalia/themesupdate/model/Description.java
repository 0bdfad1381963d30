/*
 * Gson model for a JSON object whose "_content" key holds one string, made Parcelable by writing
 * and reading that string alone.
 */
package com.vellalia.themesupdate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Description implements Parcelable {

    @SerializedName("_content")
    public String content;

    private Description(Parcel parcel) {
        content = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the private constructor; a null string round-trips as null.
     */
    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @SuppressWarnings("unchecked")
        @Override
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };
}
