/*
 * Shows a product's additional information as a two-column table of label and value rows.
 * newInstance flattens the data list into two parallel string lists in the fragment arguments.
 * onCreateView inflates the layout that holds the table. onActivityCreated, which runs after it,
 * reads both lists back and appends one TableRow per index to the binding's table. Because the
 * rows come from the arguments, the same lists are read again whenever onActivityCreated runs.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.TableLayoutBinding;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;

import java.util.ArrayList;
import java.util.List;

public class AdditionalInformationFragment extends Fragment {

    private TableLayoutBinding binding;

    public static AdditionalInformationFragment newInstance(List<AdditionalInformationData> additionalInformationData) {
        AdditionalInformationFragment fragment = new AdditionalInformationFragment();

        Bundle bundle = new Bundle();

        // Both lists are filled in the same loop, so index i of label and index i of value always
        // describe the same entry. An empty input list stores two empty lists and gives a table
        // with no rows.
        ArrayList<String> label = new ArrayList<>();
        ArrayList<String> value = new ArrayList<>();

        for (AdditionalInformationData additionalInfoData : additionalInformationData) {
            label.add(additionalInfoData.getLabel());
            value.add(additionalInfoData.getValue());
        }

        bundle.putStringArrayList("additionalInfoLabel", label);
        bundle.putStringArrayList("additionalInfoValue", value);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_additional_information, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.product_additional_information);

        // The bound comes from the label list alone; the value list has the same length because
        // newInstance fills both together. Example: entries (Color, Red) and (Size, M) give two
        // rows, "Color | Red" then "Size | M".
        for (int itr=0; itr < getArguments().getStringArrayList("additionalInfoLabel").size(); itr++){

            TableRow tableRow = new TableRow(getContext());

            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            tableRow.setPadding(1,1,3,1);
            tableRow.setBackgroundResource(R.drawable.rect_stroke_grey);

            TextView labelTxtV = new TextView(getContext());
            // The label cell uses MATCH_PARENT height, so its grey background stretches to the
            // row's height when the value text wraps to more lines.
            labelTxtV.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
            labelTxtV.setPadding(15,15,15,15);
            labelTxtV.setTextSize(16f);
            labelTxtV.setBackgroundResource(R.color.grey_200);
            labelTxtV.setText(getArguments().getStringArrayList("additionalInfoLabel").get(itr));

            tableRow.addView(labelTxtV);

            TextView valueTxtV = new TextView(getContext());
            valueTxtV.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            valueTxtV.setPadding(15,15,15,15);
            valueTxtV.setTextSize(16f);
            valueTxtV.setText(getArguments().getStringArrayList("additionalInfoValue").get(itr));

            tableRow.addView(valueTxtV);

            // Rows are appended in list order, so the table keeps the order of the data passed to
            // newInstance.
            binding.tableLayout.addView(tableRow);
        }
    }
}
