/*
 * A plain headline record passed between screens as a Parcelable; its seven strings are written
 * and read in one fixed order.
 */
package com.zaldenix.headlinelibrary.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One headline (an article with its sound); the JSON keys are the field names.
 */
public class Headline implements Parcelable {
    public String id;
    public String type;
    public String categoryName;
    public String title;
    public String titleCn;
    public String pic;
    public String sound;

    public Headline() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one method without the other shifts every later value.
     */
    protected Headline(Parcel in) {
        id = in.readString();
        type = in.readString();
        categoryName = in.readString();
        title = in.readString();
        titleCn = in.readString();
        pic = in.readString();
        sound = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild headlines from parcels and to make typed
     * arrays.
     */
    public static final Creator<Headline> CREATOR = new Creator<Headline>() {
        @Override
        public Headline createFromParcel(Parcel in) {
            return new Headline(in);
        }

        @Override
        public Headline[] newArray(int size) {
            return new Headline[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(categoryName);
        dest.writeString(title);
        dest.writeString(titleCn);
        dest.writeString(pic);
        dest.writeString(sound);
    }
}
