// Stand-in for android.databinding.adapters.RatingBarBindingAdapter from the Android data-binding
// runtime, which no registry serves. Rating of a RatingBar.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /**
     * Sets listener as the view's rating-change listener; ratingAttrChanged is told after it.
     */
    public static void setListeners(RatingBar view, final RatingBar.OnRatingBarChangeListener listener,
            final InverseBindingListener ratingAttrChanged) {
        if (ratingAttrChanged == null) {
            view.setOnRatingBarChangeListener(listener);
            return;
        }
        view.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (listener != null) {
                    listener.onRatingChanged(ratingBar, rating, fromUser);
                }
                ratingAttrChanged.onChange();
            }
        });
    }
}
