/*
 * Shows a fixed number of street address rows and holds one StreetAddressData per row, which the
 * caller reads back through getStreetValue and isFirstStreetValidated.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.StreetAddressBinding;
import com.lorvilia.mobikul.model.customer.address.StreetAddressData;

import java.util.ArrayList;
import java.util.List;

public class StreetAddressAdapter extends RecyclerView.Adapter<StreetAddressAdapter.StreetViewHolder> {
    private final Context context;
    private final int count;
    private final List<StreetAddressData> streets;

    /**
     * Builds exactly count entries; for example, values ["A"] with count 3 give entry 0 "A",
     * validated, and entries 1 and 2 empty and unvalidated.
     */
    public StreetAddressAdapter(Context context, List<String> value, int count) {
        List<StreetAddressData> streets = new ArrayList<>();
        // Lines missing from the given values start empty; only the first line counts as validated
        for (int i = 0; i < count; i++) {
            try {
                streets.add(new StreetAddressData(value.get(i)));
                // An entry is validated only when i is 0 and its value is not empty, so every
                // later line starts unvalidated.
                streets.get(i).setStreetValidated(!(i != 0 || value.get(i).isEmpty()));
            } catch (IndexOutOfBoundsException e) {
                streets.add(new StreetAddressData(""));
                streets.get(i).setStreetValidated(!(i != 0 || streets.get(i).getStreetValue().isEmpty()));
            }
        }
        this.context = context;
        this.streets = streets;
        this.count = count;


    }

    public String getStreetValue(int i) {
        return streets.get(i).getStreetValue();
    }

    public boolean isFirstStreetValidated() {
        // Reads entry 0, so this throws when count is 0.
        return streets.get(0).isStreetValidated();
    }

    public StreetViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_new_address_street, parent, false);
        return new StreetViewHolder(view);
    }

    public void bindStreet(StreetViewHolder holder, int i) {
        StreetAddressData item = streets.get(i);
        holder.binding.setAddress(item);
        holder.binding.setIndex(i);
    }

    @Override
    public int getItemCount() {
        // Returns count, which equals the size of the list built in the constructor.
        return count;
    }

    @Override
    public StreetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StreetViewHolder holder, int position) {
        bindStreet(holder, position);
    }

    static class StreetViewHolder extends RecyclerView.ViewHolder {
        private final StreetAddressBinding binding;

        private StreetViewHolder(View itemView) {
            super(itemView);
            binding = (StreetAddressBinding) DataBindingUtil.bind(itemView);
        }
    }
}
