package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ProductImageGalleryBinding;
import com.lorvilia.mobikul.handler.ProductImageHandler;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;

/**
 * Gallery pager of the product page: one page per gallery image. Tapping a page opens the
 * gallery in full screen at that image.
 */
public class ProductImagesAdapter extends PagerAdapter {
    private final Context context;
    private final CatalogSingleProductData product;

    public ProductImagesAdapter(Context context, CatalogSingleProductData product) {
        this.context = context;
        this.product = product;
    }

    @Override
    public int getCount() {
        return product.getImageGallery().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ProductImageGalleryBinding galleryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_pager_product_banner, container, false);
        galleryBinding.setProduct(product);
        galleryBinding.setGallery(product.getImageGallery().get(position));
        // The position is unboxed when the page is tapped, so it is always set.
        galleryBinding.setPosition(position);
        galleryBinding.setHandler(new ProductImageHandler());
        galleryBinding.executePendingBindings();
        container.addView(galleryBinding.getRoot());
        return galleryBinding.getRoot();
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
