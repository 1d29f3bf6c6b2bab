/*
 * Shows the form for writing a product review. newInstance packs the rating form list and the
 * product id as arguments, and onCreateView reads them back. onActivityCreated then sets the
 * title, fills a recycler view with one rating row per entry, and gives the binding a fresh review
 * object, the product id and a submit handler.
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
import com.lorvilia.mobikul.adapter.RatingFormAdapter;
import com.lorvilia.mobikul.databinding.CreateReviewBinding;
import com.lorvilia.mobikul.handler.ReviewSubmitHandler;
import com.lorvilia.mobikul.model.product.CreateReviewData;
import com.lorvilia.mobikul.model.product.RatingFormData;

import java.util.ArrayList;

public class CreateReviewFragment extends Fragment {

    private CreateReviewBinding binding;
    private int productId;
    ArrayList<RatingFormData> ratingFormData;

    public static Fragment newInstance(ArrayList<RatingFormData> ratingData, int id) {
        CreateReviewFragment fragment = new CreateReviewFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ratingFormData", ratingData);
        args.putInt("productId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_create_review, container, false);
        // The arguments are read here, so the fragment must be created through newInstance; a
        // missing productId reads as 0.
        productId = getArguments().getInt("productId", 0);
        ratingFormData = getArguments().getParcelableArrayList("ratingFormData");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.write_your_review));
        binding.ratingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ratingRecyclerView.setAdapter(new RatingFormAdapter(getContext(), ratingFormData));


        // A non-empty rating form list marks the review as new, and an empty list marks it as not
        // new. A null list, from missing arguments, would throw here.
        if (ratingFormData.size() > 0) {
            binding.setIsNewReview(true);
        } else {
            binding.setIsNewReview(false);
        }
        // Each activity creation binds a new, empty review object, so nothing typed earlier is
        // carried into it.
        binding.setReviewData(new CreateReviewData());
        // The product id is passed to the binding's productId variable.
        binding.setProductId(productId);
        binding.setHandler(new ReviewSubmitHandler());
    }

    public CreateReviewBinding getBinding() {
        return binding;
    }
}
