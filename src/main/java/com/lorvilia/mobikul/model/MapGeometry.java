package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>MapGeometry</h1>
 * Geometry class for direction api model
 */

public class MapGeometry {

    /**
     * Gson maps the JSON "location" object here; a missing key leaves it null.
     */
    @SerializedName("location")
    @Expose
    private MapLocation location;

    /**
     * @return location
     */
    public MapLocation getLocation() {
        return location;
    }

    /**
     * @param location set location
     */
    public void setLocation(MapLocation location) {
        this.location = location;
    }

}
