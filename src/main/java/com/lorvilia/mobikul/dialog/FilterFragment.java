/*
 * Builds a filter panel for the catalog, with one bold heading, a divider and a radio group for
 * each layered filter attribute, plus a removable row for each filter already held in
 * CatalogProductActivity's static requestParams map. Choosing an option or removing a row changes
 * that map, then updateFilterInputData rebuilds a JSON pair of value and key arrays and hands it
 * to the hosting activity through setSortArray. After that, the apply button is clicked in code so
 * that its bound handler runs. The fragment must be created through newInstance and hosted by a
 * CatalogProductActivity, because getContext is cast to it.
 */
package com.lorvilia.mobikul.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.databinding.FragmentFilterByBinding;
import com.lorvilia.mobikul.databinding.TextIconBaseBinding;
import com.lorvilia.mobikul.handler.FilterEventHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.FilterLabelHelper;
import com.lorvilia.mobikul.model.catalog.LayeredData;
import com.lorvilia.mobikul.model.catalog.LayeredDataOption;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class FilterFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    private FragmentFilterByBinding binding;
    private JSONArray filterInputData;

    /**
     * filteringInputJson must not be null because toString is called on it; it travels in the
     * Bundle as a string and onCreateView parses it back.
     */
    public static FilterFragment newInstance(ArrayList<LayeredData> filteringData, JSONArray filteringInputJson) {
        FilterFragment fragment = new FilterFragment();
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("filteringData", filteringData);
        extras.putString("filteringInputJson", filteringInputJson.toString());
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Static, so every instance shares it, and each onCreateView appends its own layered data
     * here; getSelectedFilterLabel looks up the titles and option labels of chosen filters in this
     * list.
     */
    public static ArrayList<LayeredData> sharedFilterData = new ArrayList<>();
    public ArrayList<LayeredData> layeredData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_filter_by, container, false);
        binding.setHandler(new FilterEventHandler(this));
        // getArguments is only set by newInstance, so creating the fragment any other way leaves
        // this call without a Bundle.
        layeredData = getArguments().getParcelableArrayList("filteringData");

        if(layeredData != null){
            for (int i=0 ; i < layeredData.size(); i++){
                sharedFilterData.add(layeredData.get(i));
            }
        }
        try {
            // If the stored string does not parse, the fallback below leaves an empty array so
            // later code still has a usable value.
            filterInputData = new JSONArray(getArguments().getString("filteringInputJson",""));
        } catch (JSONException e) {
            filterInputData = new JSONArray();
            e.printStackTrace();
        }

        // The row of selected filters and the clear button only show when filters are already
        // chosen; otherwise they keep whatever visibility the layout gives them.
        if (CatalogProductActivity.requestParams.size() != 0) {
            binding.selectedFilterLayout.setVisibility(View.VISIBLE);
            binding.clearButton.setVisibility(View.VISIBLE);
            binding.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearFilters();
                }
            });
            addSelectedFilterViews();
        }

        if (layeredData != null) {
            setUpFilterViews();
        }

        return binding.getRoot();
    }

    public void setUpFilterViews() {
        for (int i = 0; i < layeredData.size(); i++) {
            LayeredData data = layeredData.get(i);
            TextView tvFilterName = new TextView(getContext());
            tvFilterName.setText(data.getLabel());
            tvFilterName.setTextSize(18f);
            tvFilterName.setTextColor(getContext().getResources().getColor(R.color.text_color_Secondary));
            tvFilterName.setTypeface(tvFilterName.getTypeface(), Typeface.BOLD);
            // Every heading after the first gets top padding to separate it from the previous
            // group's options.
            if ( i > 0){
                tvFilterName.setPadding(0, (int)getContext().getResources().getDimension(R.dimen.spacing_generic), 0, 0);
            }
            binding.filterContainer.addView(tvFilterName);

            View divider = new View(getContext());
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils.dpToPx(1, getContext())));
            divider.setBackgroundColor(getContext().getResources().getColor(R.color.borderColor));
            binding.filterContainer.addView(divider);

            RadioGroup filterRadioGroup = new RadioGroup(getContext());
            // The group's tag holds the attribute code, which onCheckedChanged uses as the key in
            // requestParams.
            filterRadioGroup.setTag(data.getCode());
            for (LayeredDataOption option : data.getOptions()) {
                RadioButton radioButton = new RadioButton(getContext());
                // The button's tag holds the option id, which becomes the value stored under the
                // group's code.
                radioButton.setTag(option.getId());
                // For example, an option labelled Red with a count of 4 shows as "Red (4)".
                String label = option.getLabel() + " (" + option.getCount() + ")";
                radioButton.setText(label);
                radioButton.setTextSize(16f);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.text_color_primary));
                filterRadioGroup.addView(radioButton);
            }
            // The listener is attached only after all buttons are added, so building the group
            // fires no callbacks.
            filterRadioGroup.setOnCheckedChangeListener(this);
            binding.filterContainer.addView(filterRadioGroup);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = radioGroup.findViewById(i);
        // put replaces any earlier choice for the same code, so each attribute keeps one value;
        // picking option id 12 in group "color" stores color -> 12.
        CatalogProductActivity.requestParams.put(radioGroup.getTag().toString(), radioButton.getTag().toString());
        updateFilterInputData();
        // The programmatic click runs the apply button's bound handler, so a selection takes
        // effect without a separate tap.
        binding.applyButton.performClick();
    }

    /**
     * Rebuilds the array from scratch out of the whole map, so it always mirrors requestParams
     * after each change.
     */
    public void updateFilterInputData() {
        filterInputData = new JSONArray();
        JSONArray keys = new JSONArray(), values = new JSONArray();
        // Keys and values are added in the same loop, so index n of one array matches index n of
        // the other; the map {color=12, size=5} yields values [12,5] and keys [color,size], in the
        // map's own iteration order.
        for (Map.Entry item : CatalogProductActivity.requestParams.entrySet()) {
            Log.d("DEBUG", "updateFilterInputData: "+item.getKey()+" : "+item.getValue());
            keys.put(item.getKey());
            values.put(item.getValue());
        }
        // Values go first, then the matching keys
        if(values.length()>0 && keys.length()>0) {
            filterInputData.put(values);
            filterInputData.put(keys);
        }
        // With an empty map the array stays empty and is still passed on, which tells the activity
        // that no filter is set.
        CatalogProductActivity activity = (CatalogProductActivity) getContext();
        activity.setSortArray(filterInputData);

    }

    private void addSelectedFilterViews() {
        for (Map.Entry entry : CatalogProductActivity.requestParams.entrySet()) {
            // attachToRoot is true, so each inflated row lands straight in selectedFilterLayout;
            // the local binding hides the field, which is why the click listener uses
            // FilterFragment.this.binding.
            TextIconBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_catalog_selected_filter, this.binding.selectedFilterLayout, true);
            binding.setText(getSelectedFilterLabel(entry));
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing through the entry set deletes that mapping from the shared map
                    // itself.
                    CatalogProductActivity.requestParams.entrySet().remove(entry);
                    updateFilterInputData();
                    FilterFragment.this.binding.applyButton.performClick();
                }
            });
        }
    }

    private String getSelectedFilterLabel(Map.Entry entry) {
        // Gives text such as "Color : Red", with title and option both looked up from
        // sharedFilterData.
        return FilterLabelHelper.getFilterTitle(sharedFilterData, entry) + " : " + FilterLabelHelper.getFilterOption(sharedFilterData, entry);
    }

    /**
     * Empties both the map and the JSON array, hides the controls that only make sense with active
     * filters, and applies the empty state at once.
     */
    private void clearFilters() {
        filterInputData = new JSONArray();
        CatalogProductActivity.requestParams.clear();
        binding.clearButton.setVisibility(View.GONE);
        binding.selectedFilterLayout.setVisibility(View.GONE);
        CatalogProductActivity activity = (CatalogProductActivity) getContext();
        activity.setSortArray(filterInputData);
        binding.applyButton.performClick();
    }
}
