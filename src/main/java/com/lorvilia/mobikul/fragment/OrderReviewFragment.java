/*
 * Shows the order summary before the order is saved. newInstance puts the review data (as a
 * Parcelable) and the chosen payment code into the arguments. onActivityCreated binds the summary
 * and a SaveOrderHandler to the layout, then fills a vertical RecyclerView with the order's items
 * through OrderReviewAdapter.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.OrderReviewAdapter;
import com.lorvilia.mobikul.databinding.OrderReviewBinding;
import com.lorvilia.mobikul.handler.SaveOrderHandler;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

public class OrderReviewFragment extends Fragment {

    private OrderReviewBinding binding;

    /**
     * Create order review fragment
     */
    public static OrderReviewFragment newInstance(OrderReviewRequestData orderReviewRequestData, String selectedPaymentCode) {
        OrderReviewFragment fragment = new OrderReviewFragment();
        Bundle args = new Bundle();
        // The payment code and the review data are stored under separate keys,
        // "selectedPaymentMethod" and "orderReviewRequestData".
        args.putString("selectedPaymentMethod", selectedPaymentCode);
        args.putParcelable("orderReviewRequestData", orderReviewRequestData);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_review, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        OrderReviewRequestData orderReviewRequestData = getArguments().getParcelable("orderReviewRequestData");

        // Missing review data leaves the layout unbound, with no handler and no item list.
        if (orderReviewRequestData != null) {

            binding.setOrderReview(orderReviewRequestData);
            binding.setHandler(new SaveOrderHandler(this));
            // Applies the bound values now instead of at the next frame, before the list below is
            // set up.
            binding.executePendingBindings();

            binding.productList.setLayoutManager(new LinearLayoutManager(getContext()));

            // The adapter gets the item list from the nested review data, so getOrderReviewData
            // must not be null here.
            OrderReviewAdapter orderReviewAdapter = new OrderReviewAdapter(getContext(), orderReviewRequestData.getOrderReviewData().getItems());
            binding.productList.setAdapter(orderReviewAdapter);
        }
    }
}
