package com.lorvilia.mobikul.helper;

import com.lorvilia.mobikul.model.catalog.LayeredData;
import com.lorvilia.mobikul.model.catalog.LayeredDataOption;

import java.util.List;
import java.util.Map;

/**
 * <h1>FilterLabelHelper</h1>
 * Turns a chosen filter (attribute code mapped to option id) back into the labels the shop sent
 * with the layered data.
 * @category Helper
 */
public class FilterLabelHelper {

    /**
     * Label of the attribute whose code is the entry's key; the code itself when none matches.
     */
    public static String getFilterTitle(List<LayeredData> filterData, Map.Entry entry) {
        LayeredData data = findLayeredData(filterData, entry);
        return data != null ? data.getLabel() : String.valueOf(entry.getKey());
    }

    /**
     * Label of the option whose id is the entry's value; the id itself when none matches.
     */
    public static String getFilterOption(List<LayeredData> filterData, Map.Entry entry) {
        LayeredData data = findLayeredData(filterData, entry);
        if (data != null && data.getOptions() != null) {
            for (LayeredDataOption option : data.getOptions()) {
                if (String.valueOf(option.getId()).equals(String.valueOf(entry.getValue()))) {
                    return option.getLabel();
                }
            }
        }
        return String.valueOf(entry.getValue());
    }

    private static LayeredData findLayeredData(List<LayeredData> filterData, Map.Entry entry) {
        for (LayeredData data : filterData) {
            if (String.valueOf(data.getCode()).equals(String.valueOf(entry.getKey()))) {
                return data;
            }
        }
        return null;
    }
}
