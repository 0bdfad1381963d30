/*
 * Holds one pack as Gson fills it from the contents file, and carries it between components as a
 * Parcel. The Parcel holds no field names, so writeToParcel and the Parcel constructor must keep
 * the same field order. A new field goes at the same position in both. Booleans travel as one byte
 * each, and the sticker list travels as a typed list rebuilt with Sticker.CREATOR.
 */
package com.vellalia.themesupdate.stickerapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sticker pack of stiker/contents.json, with the fields StickerContentProvider answers to
 * WhatsApp. Parcelable, since StickerPackClickListener hands it to GallaryActivity as an extra.
 */
public class StickerPack implements Parcelable {

    /**
     * StickerContentProvider.findPack compares this to the last URI segment, and it also names the
     * pack's folder under stiker.
     */
    @SerializedName("identifier")
    public String identifier;

    @SerializedName("name")
    public String name;

    @SerializedName("publisher")
    public String publisher;

    /**
     * This is a file name inside the pack's folder, sent to callers as the sticker_pack_icon
     * column.
     */
    @SerializedName("tray_image_file")
    public String trayImageFile;

    @SerializedName("publisher_email")
    public String publisherEmail;

    @SerializedName("publisher_website")
    public String publisherWebsite;

    @SerializedName("privacy_policy_website")
    public String privacyPolicyWebsite;

    @SerializedName("license_agreement_website")
    public String licenseAgreementWebsite;

    /**
     * Kept as the string written in the JSON; it is not parsed as a number.
     */
    @SerializedName("image_data_version")
    public String imageDataVersion;

    /**
     * A missing JSON key leaves the value false.
     */
    @SerializedName("avoid_cache")
    public boolean avoidCache;

    @SerializedName("animated_sticker_pack")
    public boolean animatedStickerPack;

    @SerializedName("stickers")
    public List<Sticker> stickers;

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    public StickerPack(Parcel parcel) {
        identifier = parcel.readString();
        name = parcel.readString();
        publisher = parcel.readString();
        trayImageFile = parcel.readString();
        publisherEmail = parcel.readString();
        publisherWebsite = parcel.readString();
        privacyPolicyWebsite = parcel.readString();
        licenseAgreementWebsite = parcel.readString();
        imageDataVersion = parcel.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 0 or 1.
        avoidCache = parcel.readByte() != 0;
        animatedStickerPack = parcel.readByte() != 0;
        // This relies on Sticker.CREATOR. A null list written by writeTypedList reads back as
        // null.
        stickers = parcel.createTypedArrayList(Sticker.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(imageDataVersion);
        dest.writeByte((byte) (avoidCache ? 1 : 0));
        dest.writeByte((byte) (animatedStickerPack ? 1 : 0));
        // This must stay last, matching the constructor, which reads the stickers after the two
        // boolean bytes.
        dest.writeTypedList(stickers);
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
