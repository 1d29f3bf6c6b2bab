/*
 * Shows a dialog that lists two radio buttons for each sorting option, first the ascending one and
 * then the descending one, and checks the button that matches the current sort array of the form
 * [code, direction]. When the user picks a button, the dialog closes and passes a new [code,
 * direction] array to the hosting CatalogProductActivity through setFilterArray. The position of a
 * button in the group encodes both the option and the direction, so the order in which buttons are
 * added and the decoding in onCheckedChanged must stay in step.
 */
package com.lorvilia.mobikul.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.databinding.SortBaseBinding;
import com.lorvilia.mobikul.model.catalog.SortingData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SortByFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener {
    private SortBaseBinding binding;
    private ArrayList<SortingData> sortingData;
    private JSONArray sortingInputData;

    /**
     * STYLE_NO_TITLE removes the dialog title bar; sortArray must not be null because toString is
     * called on it.
     */
    public static SortByFragment newInstance(ArrayList<SortingData> sortData, JSONArray sortArray) {
        SortByFragment fragment = new SortByFragment();
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("sortingData", sortData);
        extras.putString("sortingInputJson", sortArray.toString());
        fragment.setArguments(extras);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_sort_by, container, false);
        sortingData = getArguments().getParcelableArrayList("sortingData");
        try {
            // A string that does not parse falls back to an empty array, which leaves no button
            // preselected below.
            sortingInputData = new JSONArray(getArguments().getString("sortingInputJson",""));
        } catch (JSONException e) {
            sortingInputData = new JSONArray();
            e.printStackTrace();
        }
        if (sortingData != null) {
            setUpSortByOptions();
        }

        return binding.getRoot();
    }

    public void setUpSortByOptions() {
        for (SortingData sorting : sortingData) {
            String code = sorting.getCode();

            Log.d("DEBUG", "SortByFragment setUpSortByRg: "+sortingInputData);

            // For the option at index k, this button is added at group position 2k and the
            // descending one at 2k+1; onCheckedChanged relies on that layout.
            RadioButton rbSortAsc = new RadioButton(getContext());
            rbSortAsc.setText(String.format("%s %s", sorting.getLabel(), getSortSuffix(code, 2)));
            rbSortAsc.setTextSize(16f);
            binding.sortRadioGroup.addView(rbSortAsc);

            RadioButton rbSortDesc = new RadioButton(getContext());
            rbSortDesc.setText(String.format("%s %s", sorting.getLabel(), getSortSuffix(code, 1)));
            rbSortDesc.setTextSize(16f);
            binding.sortRadioGroup.addView(rbSortDesc);

            // The current sort is read as [code, direction], where direction 0 checks the
            // ascending button and anything else checks the descending one; an empty array makes
            // getString(0) throw, which is logged and leaves nothing checked.
            try {
                if (sortingInputData.getString(0).equals(code)) {
                    if(sortingInputData.getInt(1) == 0) {
                        rbSortAsc.setChecked(true);
                    } else {
                        rbSortDesc.setChecked(true);
                    }
                }
            } catch (JSONException e) {
                Log.e("DEBUG", " setUpSortByRg: "+e.getMessage());
            }
        }
        // The listener is attached after the preselection above, so setChecked does not trigger
        // onCheckedChanged and close the dialog while it is being built.
        binding.sortRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * A direction of 2 gives the low-to-high or A-to-Z suffix, and any other value gives the
     * reverse; "price" and unknown codes share the default branch.
     */
    public String getSortSuffix(String code, int orderDirection) {
        switch (code) {
            case "position":
                if (orderDirection == 2) {
                    return getString(R.string.sort_by_suffix_l2h);
                } else {
                    return getString(R.string.sort_by_suffix_h2l);
                }
            case "name":
                if (orderDirection == 2) {
                    return getString(R.string.sort_by_suffix_a2z);
                } else {
                    return getString(R.string.sort_by_suffix_z2a);
                }
            case "price":
            default:
                if (orderDirection == 2) {
                    return getString(R.string.sort_by_suffix_l2h);
                } else {
                    return getString(R.string.sort_by_suffix_h2l);
                }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // This is the button's position among the group's children, not its view id.
        int chkPosition = radioGroup.indexOfChild(radioGroup.findViewById(i));
        getDialog().dismiss();

        // Each sorting option has two buttons: position / 2 is the option, position % 2 the direction
        JSONArray sortOrder=new JSONArray();
        // With three options, tapping position 3 gives option 3/2 = 1 and direction 3%2 = 1, so
        // the result is that option's code with 1, the descending button.
        sortOrder.put(sortingData.get(chkPosition/2).getCode());
        sortOrder.put(chkPosition%2);

        ((CatalogProductActivity) getActivity()).setFilterArray(sortOrder);
    }
}
