/*
 * Holds one sentence of a headline's text, with its translation and timing strings, as Gson fills
 * it from JSON and as Android passes it between components in a Parcel. JSON names match in either
 * of two capitalizations, while headlineId and type have no annotation and map only to their own
 * field names. The Parcel constructor must read the eight strings in exactly the order
 * writeToParcel writes them.
 */
package com.zaldenix.headlinelibrary.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class HeadlineDetail implements Parcelable {
    /**
     * Gson reads either "EndTiming" or "endTiming" into this field but always writes "EndTiming";
     * the other annotated fields follow the same rule.
     */
    @SerializedName(value = "EndTiming", alternate = "endTiming")
    public String endTiming;
    @SerializedName(value = "ParaId", alternate = "paraId")
    public String paraId;
    @SerializedName(value = "IdIndex", alternate = "idIndex")
    public String idIndex;
    @SerializedName(value = "sentence_cn", alternate = "Sentence_cn")
    public String sentenceCn;
    @SerializedName(value = "Timing", alternate = "timing")
    public String timing;
    @SerializedName(value = "Sentence", alternate = "sentence")
    public String sentence;

    public String headlineId;
    public String type;

    public HeadlineDetail() {
    }

    public HeadlineDetail(String endTiming, String paraId, String idIndex, String sentenceCn, String timing, String sentence, String headlineId, String type) {
        this.endTiming = endTiming;
        this.paraId = paraId;
        this.idIndex = idIndex;
        this.sentenceCn = sentenceCn;
        this.timing = timing;
        this.sentence = sentence;
        this.headlineId = headlineId;
        this.type = type;
    }

    /**
     * Reads the fields in the same sequence writeToParcel uses; since every value is a String,
     * swapping two reads would not fail but would put, say, the timing string into paraId.
     */
    protected HeadlineDetail(Parcel in) {
        endTiming = in.readString();
        paraId = in.readString();
        idIndex = in.readString();
        sentenceCn = in.readString();
        timing = in.readString();
        sentence = in.readString();
        headlineId = in.readString();
        type = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances when unparceling.
     */
    public static final Creator<HeadlineDetail> CREATOR = new Creator<HeadlineDetail>() {
        @Override
        public HeadlineDetail createFromParcel(Parcel in) {
            return new HeadlineDetail(in);
        }

        @Override
        public HeadlineDetail[] newArray(int size) {
            return new HeadlineDetail[size];
        }
    };

    /**
     * Gives callers a non-empty timing string: null or "" becomes "0", while any other value, even
     * "abc", comes back unchanged.
     */
    public String safeTiming() {
        if (!TextUtils.isEmpty(timing)) {
            return timing;
        } else {
            return "0";
        }
    }

    @Override
    public String toString() {
        return "HeadlineDetail{" +
                "endTiming='" + endTiming + '\'' +
                ", paraId='" + paraId + '\'' +
                ", idIndex='" + idIndex + '\'' +
                ", sentenceCn='" + sentenceCn + '\'' +
                ", timing='" + timing + '\'' +
                ", sentence='" + sentence + '\'' +
                ", headlineId='" + headlineId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endTiming);
        dest.writeString(paraId);
        dest.writeString(idIndex);
        dest.writeString(sentenceCn);
        dest.writeString(timing);
        dest.writeString(sentence);
        dest.writeString(headlineId);
        dest.writeString(type);
    }
}
