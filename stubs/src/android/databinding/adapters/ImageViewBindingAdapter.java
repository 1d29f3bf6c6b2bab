// Stand-in for android.databinding.adapters.ImageViewBindingAdapter from the Android data-binding
// runtime, which no registry serves. Drawable of an ImageView.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
