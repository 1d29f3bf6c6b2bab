/*
 * Lists stores in the start drawer as an expandable list, where StoreData groups expand to show
 * Store children through the ExpandableRecyclerAdapter create and bind callbacks, which forward to
 * public methods. A child row is marked selected when its code equals the store code DeviceInfo
 * reports for the application, and each child gets a StoreClickHandler. Group rows roll in from
 * below when bound and swap their arrow icon as they expand or collapse.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.databinding.StoreNameBinding;
import com.lorvilia.mobikul.databinding.StoreSelectionBinding;
import com.lorvilia.mobikul.handler.StoreClickHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.model.catalog.Store;
import com.lorvilia.mobikul.model.catalog.StoreData;

import java.util.List;

public class StoreExpandableAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter {
    private final Context context;

    /**
     * The groups are passed only to the superclass; no field here keeps them.
     */
    public StoreExpandableAdapter(Context context, List<StoreData> groups) {
        super(groups);
        this.context = context;
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
        return createStoreGroupViewHolder(viewGroup, viewType);
    }

    public StoreGroupViewHolder createStoreGroupViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_start_store, parent, false);
        return new StoreGroupViewHolder(view);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        return createStoreViewHolder(viewGroup, viewType);
    }

    public StoreViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_start_store_view, parent, false);
        return new StoreViewHolder(view);
    }

    /**
     * storeGroup is the store group being bound.
     */
    public void bindStoreGroup(StoreGroupViewHolder holder, int position, StoreData storeGroup) {
        holder.binding.setStore(storeGroup);
        holder.binding.executePendingBindings();
        AppUtils.playAnimation(holder.itemView, position, R.anim.roll_from_down, context);
    }

    // Marks the store whose code matches the current one as selected
    public void bindStore(StoreViewHolder holder, int groupPosition, int childPosition, Store child) {
        // The context must be a BaseActivity for this cast, and the child's code must not be null
        // because equals is called on it; the flag is set either way, so a recycled row does not
        // keep an earlier selection.
        if (child.getCode().equals(DeviceInfo.getStoreCode(((BaseActivity) context).getApplication()))) {
            holder.binding.setSelected(true);
        } else {
            holder.binding.setSelected(false);
        }
        holder.binding.setStore(child);
        // A new handler is made on every bind, with no arguments.
        holder.binding.setListener(new StoreClickHandler());
        holder.binding.executePendingBindings();
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.ChildViewHolder holder, int parentPosition, int childPosition, Object child) {
        // The casts hold because onCreateChildViewHolder only returns StoreViewHolder and the
        // children come from StoreData groups.
        bindStore((StoreViewHolder) holder, parentPosition, childPosition, (Store) child);
    }

    @Override
    public void onBindParentViewHolder(com.bignerdranch.expandablerecyclerview.ParentViewHolder holder, int parentPosition, com.bignerdranch.expandablerecyclerview.model.Parent group) {
        bindStoreGroup((StoreGroupViewHolder) holder, parentPosition, (StoreData) group);
    }

    static class StoreViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {
        private final StoreSelectionBinding binding;

        private StoreViewHolder(View itemView) {
            super(itemView);
            binding = (StoreSelectionBinding) DataBindingUtil.bind(itemView);
        }
    }

    static class StoreGroupViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {
        private final StoreNameBinding binding;

        private StoreGroupViewHolder(View itemView) {
            super(itemView);
            binding = (StoreNameBinding) DataBindingUtil.bind(itemView);
            // A tap on the row expands or collapses the group.
            setMainItemClickToExpand();
        }

        @Override
        public void onClick(View v) {
            // super.onClick performs the expand or collapse first, so isExpanded gives the new
            // state: the down arrow shows when the group is open and the side arrow when it is
            // closed, both in the right drawable slot.
            super.onClick(v);
            if (isExpanded()) {
                binding.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_down_arrow_wrapper, 0);
            } else {
                binding.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_side_arrow_wrapper, 0);
            }
        }
    }
}
