package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lorvilia.mobikul.activity.FullScreenImageScrollActivity;
import com.lorvilia.mobikul.model.product.ImageGalleryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens product images in full screen.
 */

public class ProductImageHandler {

    /**
     * Method used to open full screen version of product images
     *
     * @param view             current view
     * @param imageGalleryData product images
     * @param productName      product name
     * @param position         position of image
     */
    public void openFullScreenImages(View view, List<ImageGalleryData> imageGalleryData, String productName, int position) {
        // Any exception, such as a null gallery list, is only printed and no screen opens.
        try {
            Log.d("DEBUG", "ProductActivityHandler onClickProductImage: ");

            // Both lists are filled in the same loop, so index i in each belongs to the same
            // gallery entry.
            List<String> largeImageGalleryData = new ArrayList<>();
            List<String> smallImageGalleryData = new ArrayList<>();
            for (ImageGalleryData imgData: imageGalleryData) {
                largeImageGalleryData.add(imgData.getLargeImage());
                smallImageGalleryData.add(imgData.getSmallImage());
            }

            Intent intent = new Intent(view.getContext(), FullScreenImageScrollActivity.class);
            intent.putExtra("productName", productName);
            intent.putExtra("position", position);
            // These casts hold because both lists were created as ArrayList above.
            intent.putStringArrayListExtra("smallImageGalleryData", (ArrayList<String>) smallImageGalleryData);
            intent.putStringArrayListExtra("largeImageGalleryData", (ArrayList<String>) largeImageGalleryData);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace() ;
        }
    }
}
