/*
 * Lists a product's reviews. newInstance stores the review list under "reviewListData" and
 * onCreateView reads it back. onActivityCreated sets the title and gives a vertical recycler view
 * a ProductReviewAdapter over that list.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.ProductReviewAdapter;
import com.lorvilia.mobikul.databinding.RecyclerViewBinding;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.ArrayList;

public class ProductReviewsFragment extends Fragment {

    private RecyclerViewBinding binding;
    private ArrayList<ProductReviewData> reviews;

    public static ProductReviewsFragment newInstance(ArrayList<ProductReviewData> reviewData) {
        ProductReviewsFragment fragment = new ProductReviewsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("reviewListData", reviewData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_reviews, container, false);
        // Reading the arguments here requires creation through newInstance; otherwise getArguments
        // is null and this line throws. The list is then handed to the adapter as it is.
        reviews = getArguments().getParcelableArrayList("reviewListData");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.product_reviews);
        // A LinearLayoutManager built with only a context lays the review rows out vertically, one
        // under another.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ProductReviewAdapter(getContext(), reviews));
    }
}
