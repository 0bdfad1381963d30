/*
 * Gson model of one photo record that can build its image URL and pass itself between components
 * as a Parcel. buildUrl joins farm, server, id and secret into a staticflickr.com address whose
 * size letter depends on the requested width. writeToParcel and the Parcel constructor must keep
 * the same field order, because each value is read back by position.
 */
package com.vellalia.themesupdate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Photo implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("owner")
    public String owner;

    @SerializedName("secret")
    public String secret;

    @SerializedName("server")
    public String server;

    @SerializedName("farm")
    public Integer farm;

    @SerializedName("title")
    public String title;

    @SerializedName("ispublic")
    public Integer isPublic;

    @SerializedName("isfriend")
    public Integer isFriend;

    @SerializedName("isfamily")
    public Integer isFamily;

    @SerializedName("description")
    public Description description;

    @SerializedName("ownername")
    public String ownerName;

    @SerializedName("views")
    public String views;

    @SerializedName("tags")
    public String tags;

    @SerializedName("media")
    public String media;

    @SerializedName("media_status")
    public String mediaStatus;

    public String buildUrl(int i) {
        String str;
        StringBuilder urlBuilder = new StringBuilder("https://farm");
        urlBuilder.append(this.farm);
        urlBuilder.append(".staticflickr.com/");
        urlBuilder.append(this.server);
        urlBuilder.append("/");
        urlBuilder.append(this.id);
        urlBuilder.append("_");
        urlBuilder.append(this.secret);
        urlBuilder.append("_");
        // size suffix chosen from the requested width
        if (i < 320) {
            str = "n";
        } else if (i < 640) {
            str = "z";
        } else if (i < 800) {
            str = "c";
        } else if (i < 1024) {
            str = "b";
        } else {
            str = i < 1600 ? "h" : "k";
        }
        urlBuilder.append(str);
        urlBuilder.append(".jpg");
        return urlBuilder.toString();
    }

    public Photo(Parcel parcel) {
        id = parcel.readString();
        owner = parcel.readString();
        secret = parcel.readString();
        server = parcel.readString();
        // readInt returns primitives, so the Integer fields are never null after unparcelling.
        farm = parcel.readInt();
        title = parcel.readString();
        isPublic = parcel.readInt();
        isFriend = parcel.readInt();
        isFamily = parcel.readInt();
        // Description is read with its own class loader and comes back null if null was written.
        description = parcel.readParcelable(Description.class.getClassLoader());
        ownerName = parcel.readString();
        views = parcel.readString();
        tags = parcel.readString();
        media = parcel.readString();
        mediaStatus = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(owner);
        dest.writeString(secret);
        dest.writeString(server);
        // Unboxing means farm, isPublic, isFriend and isFamily must be non-null here, or a
        // NullPointerException is thrown.
        dest.writeInt(farm);
        dest.writeString(title);
        dest.writeInt(isPublic);
        dest.writeInt(isFriend);
        dest.writeInt(isFamily);
        // Description is nested through its own writeToParcel, in the same slot the constructor
        // reads it from.
        dest.writeParcelable(description, flags);
        dest.writeString(ownerName);
        dest.writeString(views);
        dest.writeString(tags);
        dest.writeString(media);
        dest.writeString(mediaStatus);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @SuppressWarnings("unchecked")
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
