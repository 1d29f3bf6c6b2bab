/*
 * Filled by Gson from a country's states list; regionId is an int and reads 0 when the reply omits
 * it, and name then stays null.
 */
package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   StateData
 * A state (region) of a country.
 */

public class StateData {

    @Expose
    @SerializedName(value = "regionId")
    private int regionId;

    @Expose
    @SerializedName(value = "name")
    private String name;

    public int getRegionId() {
        return regionId;
    }

    public String getName() {
        return name;
    }
}
