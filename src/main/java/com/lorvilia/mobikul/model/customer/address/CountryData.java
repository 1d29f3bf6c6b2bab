package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Class   :   CountryData
 * A country the shop delivers to; states is null when the country has no state list.
 */

public class CountryData {

    @Expose
    @SerializedName(value = "countryId")
    private String countryId;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "states")
    private List<StateData> states = null;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public List<StateData> getStates() {
        return states;
    }
}
