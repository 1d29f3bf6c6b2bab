/*
 * Lists product reviews, each row showing one review and, nested inside it, a list of that
 * review's ratings. Binding a position sets the review on the row. It then gives the row's inner
 * RecyclerView a new LinearLayoutManager and a new ReviewRatingAdapter over that review's ratings.
 * Inner lists are therefore rebuilt on every bind and never carried over from the review a
 * recycled row showed before.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ProductReviewBinding;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.List;

public class ProductReviewAdapter extends RecyclerView.Adapter<ProductReviewAdapter.ProductReviewViewHolder> {

    private final Context context;
    private final List<ProductReviewData> reviews;

    public ProductReviewAdapter(Context context, List<ProductReviewData> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public ProductReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ProductReviewViewHolder(inflater.inflate(R.layout.item_product_review,parent, false));
    }

    @Override
    public void onBindViewHolder(ProductReviewViewHolder holder, int position) {
        ProductReviewData reviewData = reviews.get(position);
        holder.binding.setReviewData(reviewData);
        holder.binding.executePendingBindings();
        // Replaced on every bind together with the adapter; a LinearLayoutManager made this way
        // lays items out vertically.
        holder.binding.reviewList.setLayoutManager(new LinearLayoutManager(context));
        // ReviewRatingAdapter takes the size of the list it is given, so getRatings() must return
        // a non-null list; an empty list shows no inner rows.
        holder.binding.reviewList.setAdapter(new ReviewRatingAdapter(context, reviewData.getRatings()));
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    static class ProductReviewViewHolder extends RecyclerView.ViewHolder {
        private final ProductReviewBinding binding;

        private ProductReviewViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
