package com.lorvilia.mobikul.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.customviews.ScrollableView;
import com.lorvilia.mobikul.databinding.FullScreenProductBinding;
import com.lorvilia.mobikul.databinding.ShimmerImageBinding;
import com.lorvilia.mobikul.helper.ImageLoader;

import java.util.ArrayList;

/**
 * The product's images in full screen: a pager of large images that can be zoomed with two
 * fingers and moved with one, and a strip of thumbnails under it; a thumbnail shows its image.
 * Started by ProductImageHandler with the extras "productName", "position",
 * "smallImageGalleryData" and "largeImageGalleryData".
 */
public class FullScreenImageScrollActivity extends BaseActivity {

    private FullScreenProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_scroll);
        showBackButton(true);
        setActionbarTitle(getIntent().getStringExtra("productName"));

        ArrayList<String> smallImages = getIntent().getStringArrayListExtra("smallImageGalleryData");
        ArrayList<String> largeImages = getIntent().getStringArrayListExtra("largeImageGalleryData");
        if (smallImages == null) {
            smallImages = new ArrayList<>();
        }
        if (largeImages == null) {
            largeImages = new ArrayList<>();
        }

        binding.pager.setAdapter(new LargeImagesAdapter(largeImages));
        for (int index = 0; index < smallImages.size(); index++) {
            ShimmerImageBinding thumbnailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_product_small_image_view, binding.thumbnailsLayout, false);
            thumbnailBinding.setImageUrl(smallImages.get(index));
            thumbnailBinding.executePendingBindings();
            thumbnailBinding.getRoot().setTag(index);
            thumbnailBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.pager.setCurrentItem((int) view.getTag());
                }
            });
            binding.thumbnailsLayout.addView(thumbnailBinding.getRoot());
        }
        binding.pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    /**
     * One zoomable page per large image.
     */
    private class LargeImagesAdapter extends PagerAdapter {
        private final ArrayList<String> largeImages;

        LargeImagesAdapter(ArrayList<String> largeImages) {
            this.largeImages = largeImages;
        }

        @Override
        public int getCount() {
            return largeImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomableImageView imageView = new ZoomableImageView(FullScreenImageScrollActivity.this);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.loadImage(imageView, largeImages.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * An image that two fingers zoom (1x to 4x) and one finger moves while zoomed. While the
     * zoomed image can still move sideways the pager leaves the drag to it.
     */
    private static class ZoomableImageView extends AppCompatImageView implements ScrollableView {
        private static final float MAXIMUM_SCALE = 4f;
        private final ScaleGestureDetector scaleDetector;
        private float scale = 1f;
        private float lastX;
        private float lastY;

        ZoomableImageView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale = Math.max(1f, Math.min(MAXIMUM_SCALE, scale * detector.getScaleFactor()));
                    setScaleX(scale);
                    setScaleY(scale);
                    moveBy(0, 0);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            // Raw coordinates: the view's own coordinates change as it is moved and scaled.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!scaleDetector.isInProgress() && scale > 1f) {
                        moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                default:
                    break;
            }
            return true;
        }

        /**
         * Moves the zoomed image, keeping its edges outside the screen.
         */
        private void moveBy(float dx, float dy) {
            float maximumX = (scale - 1f) * getWidth() / 2f;
            float maximumY = (scale - 1f) * getHeight() / 2f;
            setTranslationX(Math.max(-maximumX, Math.min(maximumX, getTranslationX() + dx)));
            setTranslationY(Math.max(-maximumY, Math.min(maximumY, getTranslationY() + dy)));
        }

        @Override
        public boolean canScrollInDirection(int direction) {
            float maximumX = (scale - 1f) * getWidth() / 2f;
            if (direction < 0) {
                return getTranslationX() < maximumX - 1f;
            } else {
                return getTranslationX() > -maximumX + 1f;
            }
        }
    }
}
