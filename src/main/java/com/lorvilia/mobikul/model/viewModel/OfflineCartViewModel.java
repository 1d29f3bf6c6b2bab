package com.lorvilia.mobikul.model.viewModel;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvilia.mobikul.databinding.OfflineCartItemBinding;

/**
 * @Class   :   OfflineCartViewModel
 * Row holder of the offline cart list; mBinding is the row's item_offline_cart binding.
 */

public class OfflineCartViewModel extends RecyclerView.ViewHolder {

    public final OfflineCartItemBinding mBinding;

    public OfflineCartViewModel(final View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }
}
