/*
 * Lists plain strings, binding each one into an item_criteria_data row through a binding the
 * holder creates once. A null list is accepted: getItemCount reports zero rows for it, so
 * onBindViewHolder is never reached.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.TextBindingBase;

import java.util.List;

public class CriteriaAdapter extends RecyclerView.Adapter<CriteriaAdapter.CriteriaViewHolder> {

    private Context context;
    private List<String> items;

    public CriteriaAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CriteriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_criteria_data, parent, false);
        return new CriteriaViewHolder(item);
    }

    @Override
    public void onBindViewHolder(CriteriaViewHolder holder, int position) {
        // There is no executePendingBindings call here, so the text is applied on the binding's
        // next scheduled pass rather than immediately.
        holder.binding.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Because this is a non-static inner class, each holder keeps a reference to its enclosing
     * adapter.
     */
    public class CriteriaViewHolder extends RecyclerView.ViewHolder {

        private TextBindingBase binding;

        public CriteriaViewHolder(View itemView) {
            super(itemView);
            binding = (TextBindingBase) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
