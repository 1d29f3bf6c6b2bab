package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   MapLocation
 * Latitude and longitude of a geometry location; only Gson reads them.
 */

public class MapLocation {

    @Expose
    @SerializedName(value = "lat")
    private double lat;

    @Expose
    @SerializedName(value = "lng")
    private double lng;
}
