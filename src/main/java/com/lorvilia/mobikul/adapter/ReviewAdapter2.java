/*
 * Renders ReviewListData entries in item_review rows. Each bind sets the review and a new
 * ReviewItemPresenter on the row's binding and applies them at once. The holder creates that
 * binding a single time from the inflated view, and the row count and order come straight from the
 * constructor's list.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ReviewItemBinding;
import com.lorvilia.mobikul.handler.ReviewItemPresenter;
import com.lorvilia.mobikul.model.customer.review.ReviewListData;

import java.util.List;

public class ReviewAdapter2 extends RecyclerView.Adapter<ReviewAdapter2.ReviewViewHolder> {
    private final Context context;
    private final List<ReviewListData> reviews;

    public ReviewAdapter2(Context context, List<ReviewListData> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_review, parent, false);
        return new ReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        ReviewListData item = reviews.get(position);
        holder.binding.setReview(item);
        // The presenter is built with no arguments on each bind, so it holds no reference to the
        // adapter or the list.
        holder.binding.setListener(new ReviewItemPresenter());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The size is read without a null check, so a non-null list must be supplied.
        return reviews.size();
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        private final ReviewItemBinding binding;

        private ReviewViewHolder(View view) {
            super(view);
            binding = (ReviewItemBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
