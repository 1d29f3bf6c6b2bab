package com.lorvilia.mobikul.helper;

import com.lorvilia.mobikul.model.customer.address.CountryData;
import com.lorvilia.mobikul.model.customer.address.StateData;

import java.util.List;

/**
 * <h1>AddressHelper</h1>
 * Finds the spinner positions of the country and state of a located address.
 * @category Helper
 */
public class AddressHelper {

    /**
     * Position of the country with the given ISO code; 0 (the first country) when none has it.
     */
    public static int findCountryIndex(List<CountryData> countries, String countryCode) {
        for (int index = 0; index < countries.size(); index++) {
            if (countries.get(index).getCountryId() != null && countries.get(index).getCountryId().equalsIgnoreCase(countryCode)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Position of the state with the given name; 0 (the first state) when none has it.
     */
    public static int findStateIndex(List<StateData> states, String stateName) {
        for (int index = 0; index < states.size(); index++) {
            if (states.get(index).getName() != null && states.get(index).getName().equalsIgnoreCase(stateName)) {
                return index;
            }
        }
        return 0;
    }
}
