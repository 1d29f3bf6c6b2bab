/*
 * Shows a placeholder and an optional shimmer at once, then loads the URL into the view with
 * Glide. A shared listener stops the shimmer whether the load succeeds or fails. Both listener
 * methods return false, so Glide still sets the resulting image or drawable itself.
 */
package com.lorvilia.mobikul.helper;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;

/**
 * <h1>ImageLoadHelper</h1>
 * Image loader helper to set image from the url.
 * @category Helper
 */
public class ImageLoadHelper {
    public static void loadImage(ImageView imageView, String imageUrl, Drawable placeholderDrawable, ShimmerFrameLayout shimmerLayout) {
        // With neither a URL nor a placeholder, the view and the shimmer are left untouched.
        if (imageUrl == null && placeholderDrawable == null) {
            return;
        }
        // An empty URL is turned into null, so Glide is given no model instead of an empty string.
        if (imageUrl != null && imageUrl.isEmpty()) imageUrl = null;
        if (placeholderDrawable == null) {
            // The placeholder is set at once, before Glide starts, so the view is not blank while
            // the request runs.
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.placeholder));
        } else {
            imageView.setImageDrawable(placeholderDrawable);
        }
        if (shimmerLayout != null) {
            shimmerLayout.startShimmerAnimation();
        }

        RequestListener<String, GlideDrawable> requestListener = new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmerAnimation();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmerAnimation();
                }
                return false;
            }
        };
        // The getDrawable overload that takes a theme exists only from Lollipop on; older versions
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .listener(requestListener)
                    .placeholder(placeholderDrawable != null ? placeholderDrawable : imageView.getContext().getResources().getDrawable(R.drawable.placeholder, null))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .listener(requestListener)
                    .placeholder(placeholderDrawable != null ? placeholderDrawable : imageView.getContext().getResources().getDrawable(R.drawable.placeholder))
                    .into(imageView);
        }
    }
}
