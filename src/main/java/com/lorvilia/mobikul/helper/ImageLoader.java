package com.lorvilia.mobikul.helper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;

/**
 * <h1>ImageLoader</h1>
 * Static helpers the binding classes call to put values on views: images, html, text styles,
 * input errors and sizes.
 * @category Helper
 */
public class ImageLoader {

    /**
     * Loads the image at url; a shimmer layout holding the view runs until the image is in.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        ViewParent parent = imageView.getParent();
        ShimmerFrameLayout shimmerLayout = parent instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) parent : null;
        ImageLoadHelper.loadImage(imageView, url, placeholder, shimmerLayout);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, null);
    }

    /**
     * Shows a drawable resource; 0 clears the image.
     */
    public static void loadImage(ImageView imageView, int drawableResId) {
        imageView.setImageResource(drawableResId);
    }

    public static void loadDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void loadWebViewContent(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    /**
     * Text that may hold html markup (the shop marks matches and entities in names).
     */
    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : Html.fromHtml(text));
    }

    /**
     * "bold" makes the text bold; anything else normal.
     */
    public static void setTextStyle(TextView textView, String style) {
        textView.setTypeface(null, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setSelected(TextView textView, boolean selected) {
        textView.setSelected(selected);
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Colours an order state label: complete green, pending amber, processing blue, canceled or
     * closed red, any other grey.
     */
    public static void setOrderState(TextView textView, String state) {
        int colorResId;
        String orderState = state == null ? "" : state.toLowerCase();
        if (orderState.startsWith("complete")) {
            colorResId = R.color.order_state_complete;
        } else if (orderState.startsWith("pending") || orderState.startsWith("holded") || orderState.startsWith("payment_review")) {
            colorResId = R.color.order_state_pending;
        } else if (orderState.startsWith("processing") || orderState.startsWith("new")) {
            colorResId = R.color.order_state_processing;
        } else if (orderState.startsWith("cancel") || orderState.startsWith("closed")) {
            colorResId = R.color.order_state_canceled;
        } else {
            colorResId = R.color.order_state_other;
        }
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), colorResId));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), android.R.color.white));
    }

    /**
     * Sets the error text of the field (" " keeps the space of an error that is gone); with
     * requestFocus a real error also takes the focus.
     */
    public static void setInputError(TextInputLayout inputLayout, String error, boolean requestFocus) {
        inputLayout.setError(error);
        if (requestFocus && error != null && !error.trim().isEmpty()) {
            inputLayout.requestFocus();
        }
    }

    /**
     * Shows the error only once displayError is set (after a submit), else keeps the field clear.
     */
    public static void showInputError(TextInputLayout inputLayout, String error, boolean displayError) {
        setInputError(inputLayout, displayError ? error : " ", false);
    }

    public static void setMarginBottom(View view, float bottomMargin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (int) bottomMargin;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Space below the content of a list, so its last rows can scroll clear of a bar over it.
     */
    public static void setBottomPadding(View view, float bottomPadding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) bottomPadding);
    }

    /**
     * Gives the view a height in pixels; 0 (no size given) keeps the layout's height.
     */
    public static void setHeight(View view, int height) {
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static void bindPosition(ViewPager viewPager, int position) {
        if (viewPager.getAdapter() != null && position < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(position);
        }
    }
}
