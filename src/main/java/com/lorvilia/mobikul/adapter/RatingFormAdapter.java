/*
 * Shows one rating row per RatingFormData and reads the ratings back from that same list.
 * validateRatings stops at the first entry whose rating value is 0 and shows a snackbar.
 * getRatingsJson maps each rating's id, turned into a string, to its selected rating value. The
 * two read different getters, getRatingValue and getSelectedRatingValue, of the same objects.
 */
package com.lorvilia.mobikul.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.RatingFormBinding;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.product.RatingFormData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingFormAdapter extends RecyclerView.Adapter<RatingFormAdapter.RatingFormViewHolder> {
    private final Context context;
    private final List<RatingFormData> ratings;

    public RatingFormAdapter(Context context, List<RatingFormData> ratings) {
        this.context = context;
        this.ratings = ratings;
    }

    /**
     * For example, ids 3 and 5 with selected values 4 and 2 give the keys "3" and "5" holding 4
     * and 2. A repeated id keeps only the later value, because put replaces it, and an empty list
     * gives an empty object.
     */
    public JSONObject getRatingsJson(){
        JSONObject ratingObj = new JSONObject();
        for (int i = 0; i < ratings.size(); i++) {
            try {
                ratingObj.put(String.valueOf(ratings.get(i).getId()), ratings.get(i).getSelectedRatingValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ratingObj;
    }

    /**
     * Returns true for an empty list, and only the first unrated entry triggers a snackbar.
     */
    public boolean validateRatings(){
        for (int i = 0; i < ratings.size(); i++) {
            if (ratings.get(i).getRatingValue() == 0) {
                // The cast requires the adapter to have been built with an Activity; any other
                // Context throws ClassCastException here.
                AppUtils.createSnackbar((Activity)context, context.getString(R.string.alert_please_select_one_of_each_rating))
                        .show();
                return false;
            }
        }
        return true;
    }


    @Override
    public RatingFormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
         return new RatingFormViewHolder(inflater.inflate(R.layout.item_product_create_review_rating, parent, false)) ;
    }

    @Override
    public void onBindViewHolder(RatingFormViewHolder holder, int position) {
        // The binding receives the list's own object, not a copy.
        holder.binding.setRatingForm(ratings.get(position));
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return ratings.size();
    }

    static class RatingFormViewHolder extends RecyclerView.ViewHolder {
        private final RatingFormBinding binding;

        private RatingFormViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
