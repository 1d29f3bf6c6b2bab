package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   RatingFormData
 * One rating asked for in the review form. values holds the server ids of its star options, lowest first.
 */

public class RatingFormData implements Parcelable {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "values")
    private List<String> values = new ArrayList<>();

    private float ratingValue;

    public RatingFormData() {
    }

    protected RatingFormData(final Parcel in) {
        id = in.readString();
        name = in.readString();
        values = in.createStringArrayList();
        ratingValue = in.readFloat();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(final float ratingValue) {
        this.ratingValue = ratingValue;
    }

    /**
     * The server id of the chosen star option, e.g. the third id for three stars. The form checks
     * that every rating has a star before asking.
     */
    public String getSelectedRatingValue() {
        return values.get((int) ratingValue - 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeStringList(values);
        dest.writeFloat(ratingValue);
    }

    public static final Creator<RatingFormData> CREATOR = new Creator<RatingFormData>() {
        @Override
        public RatingFormData createFromParcel(final Parcel in) {
            return new RatingFormData(in);
        }

        @Override
        public RatingFormData[] newArray(final int size) {
            return new RatingFormData[size];
        }
    };
}
