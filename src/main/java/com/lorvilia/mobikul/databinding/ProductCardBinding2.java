/*
 * Binds a ProductData to a product card and opens the product page on a tap. The card shows the
 * name, description and thumbnail, and the grouped, min/max, regular and special prices. The
 * product is observed, so its property changes arrive in onFieldChange and set dirty bits just as
 * the setters do. executeBindings takes and clears the bits under the lock, reads the product,
 * picks a price style from hasSpecialPrice, and sets texts, visibility and styling. The listener
 * is used only when the card is tapped.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ProductCartHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.ProductData;

/**
 * Input bits: 1 means the product was replaced or wholly changed, 2 the listener, 4 the product
 * property with field id 102, and 8 a full rebind. Higher bits are set during a pass to record
 * which branch each product flag took; 0x200 means a special price and 0x100 none.
 */
public class ProductCardBinding2 extends ProductDataBinding implements ClickHandler.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final RelativeLayout container;
    private final RelativeLayout priceContainer;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    public ProductCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers thirteen views into an array. Indexes 11 and 12 come from the ids
        // registered in the static block, and the rest come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, slot 0, which setProduct fills with
        // the product.
        super(bindingComponent, root, 1, (FlexboxLayout) bindings[12], (TextView) bindings[10], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (ShimmerFrameLayout) bindings[11]);
        this.dirtyFlags = -1L;
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.priceContainer = (RelativeLayout) bindings[4];
        this.priceContainer.setTag(null);
        // Only the tagged views have their tags cleared. The shimmer container and the price
        // flexbox are found by id and are not touched here.
        this.groupedPriceView.setTag(null);
        this.imageView.setTag(null);
        this.maxPriceView.setTag(null);
        this.priceSeparatorView.setTag(null);
        this.minPriceView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.shortDescriptionView.setTag(null);
        this.specialPriceView.setTag(null);
        setRootTag(root);
        // There is a single tap path, attached to the whole container.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers every branch, since each of the 8, 9 and 0xd checks includes
            // it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setListener(ProductCartHandler listener) {
        // None of the checks in executeBindings includes bit 2. The new listener is used through
        // onClick, which reads this field on each tap.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductData product) {
        // updateRegistration runs before the field is stored. It moves the observation from any
        // earlier product to this one, so the new product's later property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds the product.
        switch (localFieldId) {
            case 0:
                return onProductChange((ProductData) object, fieldId);
        }
        return false;
    }

    private boolean onProductChange(ProductData Product, int fieldId) {
        // Field id 0 means every property changed, which re-reads the whole product. Field 102
        // sets bit 4 only, which re-evaluates just the views that depend on the special price.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else if (fieldId == 102) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        } else {
            // Any other property of the product is ignored and leaves the card as it is.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        ProductCartHandler listener = this.listener;
        ProductData product = this.product;
        Drawable priceViewBackground = null;
        int priceViewTextColor = 0;
        String productGroupedPrice = null;
        String productFormatedSpecialPrice = null;
        String productShortDescription = null;
        String productName = null;
        boolean productHasPrice = false;
        String productFormatedMaxPrice = null;
        String productThumbNail = null;
        String productFormatedMinPrice = null;
        String productFormatedPrice = null;
        boolean productHasMinPrice = false;
        boolean productHasGroupedPrice = false;
        boolean productHasSpecialPrice1 = false;
        String productFormatedFinalPrice = null;

        // 0xd covers bit 1, 4 or 8. The nested 0x9 check skips the general product reads when only
        // the special-price property changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (product != null) {
                    // read product.groupedPrice
                    productGroupedPrice = product.getGroupedPrice();
                    // read product.formatedSpecialPrice
                    productFormatedSpecialPrice = product.getFormatedSpecialPrice();
                    // read product.shortDescription
                    productShortDescription = product.getShortDescription();
                    // read product.name
                    productName = product.getName();
                    // read product.formatedMaxPrice
                    productFormatedMaxPrice = product.getFormatedMaxPrice();
                    // read product.hasPrice()
                    productHasPrice = product.hasPrice();
                    // read product.thumbNail
                    productThumbNail = product.getThumbNail();
                    // read product.formatedMinPrice
                    productFormatedMinPrice = product.getFormatedMinPrice();
                    // read product.hasMinPrice()
                    productHasMinPrice = product.hasMinPrice();
                    // read product.hasGroupedPrice()
                    productHasGroupedPrice = product.hasGroupedPrice();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productHasPrice) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productHasMinPrice) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productHasGroupedPrice) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
            }
            // hasSpecialPrice is read outside the 0x9 check, so a pass driven by bit 4 alone still
            // gets the product's current value.
            if (product != null) {
                // read product.hasSpecialPrice()
                productHasSpecialPrice1 = product.hasSpecialPrice();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (productHasSpecialPrice1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x200 (special price) makes this pass read formatedPrice, and 0x100 (none) makes it
            // read formatedFinalPrice. One of the two is set whenever bit 1, 4 or 8 is dirty.
            if ((dirtyFlags & 0xdL) != 0) {
                if (productHasSpecialPrice1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // a special price strikes through the regular price and greys it out
                if (productHasSpecialPrice1) {
                    priceViewBackground = getDrawableFromResource(priceView, R.drawable.bg_strikethrough);
                    priceViewTextColor = getColorFromResource(priceView, R.color.grey_400);
                } else {
                    // A null background removes any strikethrough left from an earlier special
                    // price.
                    priceViewBackground = null;
                    priceViewTextColor = getColorFromResource(priceView, R.color.text_color_primary);
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            if (product != null) {
                // read product.formatedPrice
                productFormatedPrice = product.getFormatedPrice();
            }
        }
        // With a null product, hasSpecialPrice stays false, 0x100 is set, and the price text ends
        // up null.
        if ((dirtyFlags & 0x100L) != 0) {

            if (product != null) {
                // read product.formatedFinalPrice
                productFormatedFinalPrice = product.getFormatedFinalPrice();
            }
        }

        // Example: with a special price, priceView shows formatedPrice; without one, it shows
        // formatedFinalPrice as read above.
        if ((dirtyFlags & 0xdL) != 0) {

            // formatedFinalPrice is overwritten here, so one variable carries whichever price the
            // price view shows.
            if (productHasSpecialPrice1) {
                productFormatedFinalPrice = productFormatedPrice;
            }
        }

        if ((dirtyFlags & 8L) != 0) {
            // The listener is set only on a full rebind, since the ClickHandler is fixed for the
            // life of the binding.
            this.container.setOnClickListener(clickCallback);
        }
        // This runs on bit 1 or 8. With a null product every flag is false, so the price
        // container, price view, grouped price and min/max views are hidden and the texts are
        // cleared.
        if ((dirtyFlags & 9L) != 0) {

            // Example: a product with hasPrice true and hasMinPrice false shows priceContainer and
            // priceView but hides minPriceView, maxPriceView and the separator between them.
            this.priceContainer.setVisibility(productHasPrice ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.groupedPriceView, productGroupedPrice);
            this.groupedPriceView.setVisibility(productHasGroupedPrice ? View.VISIBLE : View.GONE);
            ImageLoader.loadImage(this.imageView, productThumbNail, (Drawable) null);
            TextViewBindingAdapter.setText(this.maxPriceView, productFormatedMaxPrice);
            this.maxPriceView.setVisibility(productHasMinPrice ? View.VISIBLE : View.GONE);
            this.priceSeparatorView.setVisibility(productHasMinPrice ? View.VISIBLE : View.GONE);

            TextViewBindingAdapter.setText(this.minPriceView, productFormatedMinPrice);
            this.minPriceView.setVisibility(productHasMinPrice ? View.VISIBLE : View.GONE);

            TextViewBindingAdapter.setText(this.nameView, productName);

            this.priceView.setVisibility(productHasPrice ? View.VISIBLE : View.GONE);

            TextViewBindingAdapter.setText(this.shortDescriptionView, productShortDescription);

            TextViewBindingAdapter.setText(this.specialPriceView, productFormatedSpecialPrice);

        }
        // This also runs when only bit 4 is dirty, so the special-price dependent views can update
        // without touching the rest of the card.
        if ((dirtyFlags & 0xdL) != 0) {

            // priceView's visibility is set only in the block above, so this block changes its
            // text and style without changing whether it is shown.
            TextViewBindingAdapter.setText(this.priceView, productFormatedFinalPrice);

            ViewBindingAdapter.setBackground(this.priceView, priceViewBackground);

            this.priceView.setTextColor(priceViewTextColor);

            // specialPriceView's text is set only on bit 1 or 8, while its visibility follows
            // hasSpecialPrice on every pass.
            this.specialPriceView.setVisibility(productHasSpecialPrice1 ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public final void onClick(int id, View view) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // product != null
        boolean productJavaLangObjectNull = false;
        // listener
        ProductCartHandler listener = this.listener;
        // product
        ProductData product = this.product;



        listenerJavaLangObjectNull = (listener) != (null);
        productJavaLangObjectNull = (product) != (null);
        // A tap before both the listener and the product are set is ignored.
        if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {



            // The position is read from the product bound at tap time.
            listener.openProductPage(view, product.getProductPosition());
        }
    }
    static {
        sIncludes = null;
        // Views with these two ids land at indexes 11 and 12 of the bindings array. The
        // constructor passes them to the superclass as the shimmer container and the price
        // flexbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 11);
        sViewsWithIds.put(R.id.price_ll, 12);
    }
}
