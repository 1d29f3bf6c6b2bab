/*
 * Shows a list of rating entries for one review; ProductReviewAdapter creates one of these for
 * each review row it binds. Each row is inflated from the review rating layout, and its binding is
 * attached once in the holder. A bind only sets the ProductRatingData at that position and applies
 * it, and no handler is attached.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ProductRatingBinding;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.List;

public class ReviewRatingAdapter extends RecyclerView.Adapter<ReviewRatingAdapter.ReviewRatingViewHolder> {
    private final Context context;
    private final List<ProductRatingData> ratings;

    public ReviewRatingAdapter(Context context, List<ProductRatingData> ratings) {
        this.context = context;
        this.ratings = ratings;
    }


    @Override
    public ReviewRatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ReviewRatingViewHolder(inflater.inflate(R.layout.item_review_rating,parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewRatingViewHolder holder, int position) {
        ProductRatingData ratingData = ratings.get(position);
        holder.binding.setRatingData(ratingData);
        // Applied now so the row holds its values before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must be non-null; an empty list shows no rows.
        return ratings.size();
    }

    static class ReviewRatingViewHolder extends RecyclerView.ViewHolder {
        private final ProductRatingBinding binding;

        private ReviewRatingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
