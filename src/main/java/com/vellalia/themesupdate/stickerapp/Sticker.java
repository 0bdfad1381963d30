package com.vellalia.themesupdate.stickerapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sticker of a pack, as listed in stiker/contents.json: its file in the pack's folder and the
 * emojis WhatsApp files it under. Parcelable, since it travels inside a StickerPack extra.
 */
public class Sticker implements Parcelable {

    @SerializedName("image_file")
    public String imageFileName;

    @SerializedName("emojis")
    public List<String> emojis;

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    public Sticker(Parcel parcel) {
        imageFileName = parcel.readString();
        emojis = parcel.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
