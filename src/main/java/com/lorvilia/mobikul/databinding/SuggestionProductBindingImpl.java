/*
 * Renders a SuggestionProductData as a card with thumbnail, name, regular price and special price,
 * and styles the regular price by whether a special price exists. Setters raise dirty bits (0x1
 * for the presenter, 0x2 for the product), and invalidateAll sets 0x4. executeBindings clears the
 * bits under the lock, derives all price styling from the single hasSpecialPrice flag and applies
 * it to the views. A tap on the card calls openProduct with no product argument, reading the
 * presenter at tap time.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SuggestionProductClickHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

public class SuggestionProductBindingImpl extends SuggestionProductBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The shimmer container carries no binding expression, so it is found by id and stored at
        // slot 5, after the five tagged views.
        sViewsWithIds.put(R.id.shimmer_container, 5);
    }

    private long mDirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final AppCompatTextView priceView;
    private final AppCompatTextView productNameView;
    private final LinearLayoutCompat rootLayout;
    private final AppCompatTextView specialPriceView;
    private final AppCompatImageView thumbnailView;

    public SuggestionProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SuggestionProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the shimmer, goes to the parent's public field. Slots 0 to 4 are the root,
        // thumbnail, name, price and special price views, kept privately.
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.productNameView = (AppCompatTextView) bindings[2];
        this.productNameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        this.specialPriceView = (AppCompatTextView) bindings[4];
        this.specialPriceView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(SuggestionProductClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProduct(SuggestionProductData product) {
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String productThumbNail = null;
        SuggestionProductClickHandler presenter = this.presenter;
        java.lang.String productSpecialPrice = null;
        java.lang.String productProductName = null;
        java.lang.String productPrice = null;
        SuggestionProductData product = this.product;
        java.lang.String presenterFontFamilyFontFamilyDefault = null;
        int presenterFontFamilyFontFamilyDefaultAndroidColorGrey400 = 0;
        android.graphics.drawable.Drawable presenterFontFamilyFontFamilyDefaultProductHasSpecialPriceStrikeThroughPriceViewAndroidDrawableBgStrikethrough = null;
        int productHasSpecialPrice2 = 0;
        boolean productHasSpecialPrice4 = false;


        // A new product (0x2) or a full refresh (0x4) recomputes every derived value. With a null
        // product, hasSpecialPrice stays false, so the card is styled as having no special price.
        if ((dirtyFlags & 0x6L) != 0) {


            if (product != null) {
                // read product.productName
                productProductName = product.getProductName();
                // read product.thumbNail
                productThumbNail = product.getThumbNail();
                // read product.hasSpecialPrice
                productHasSpecialPrice4 = product.isHasSpecialPrice();
                // read product.price
                productPrice = product.getPrice();
                // read product.specialPrice
                productSpecialPrice = product.getSpecialPrice();
            }
            // The branch bits are set only on the local copy, never in mDirtyFlags, so they do not
            // make hasPendingBindings report true.
            if ((dirtyFlags & 0x6L) != 0) {
                if (productHasSpecialPrice4) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


            // the regular price loses its bold style once it is struck through
            presenterFontFamilyFontFamilyDefault = (productHasSpecialPrice4) ? "normal" : "bold";
            // Example: hasSpecialPrice true gives normal style, grey_400 text, the strike-through
            // background and a visible special price. False gives bold style, text_color_special,
            // a null background and a GONE special price view.
            presenterFontFamilyFontFamilyDefaultProductHasSpecialPriceStrikeThroughPriceViewAndroidDrawableBgStrikethrough = (productHasSpecialPrice4) ? getDrawableFromResource(this.priceView, R.drawable.bg_strikethrough) : null;

            // Both colours are resolved from resources through the price view.
            presenterFontFamilyFontFamilyDefaultAndroidColorGrey400 = (productHasSpecialPrice4) ? getColorFromResource(this.priceView, R.color.grey_400) : getColorFromResource(this.priceView, R.color.text_color_special);

            // read product.hasSpecialPrice ? View.VISIBLE : View.GONE
            productHasSpecialPrice2 = (productHasSpecialPrice4) ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full refresh. Later product or presenter changes
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The placeholder drawable is resolved on every product change and passed to
            // ImageLoader together with the thumbnail string.
            ImageLoader.loadImage(this.thumbnailView, productThumbNail, getDrawableFromResource(this.thumbnailView, R.drawable.placeholder));
            ImageLoader.setText(this.productNameView, productProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPrice);
            ImageLoader.setTextStyle(this.priceView, presenterFontFamilyFontFamilyDefault);
            this.priceView.setTextColor(presenterFontFamilyFontFamilyDefaultAndroidColorGrey400);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.priceView, presenterFontFamilyFontFamilyDefaultProductHasSpecialPriceStrikeThroughPriceViewAndroidDrawableBgStrikethrough);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceView, productSpecialPrice);
            this.specialPriceView.setVisibility(productHasSpecialPrice2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SuggestionProductClickHandler presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;


        // The presenter is read when the tap happens, so a presenter set after the last rebind
        // still gets the click. A null presenter drops it.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openProduct();
        }
    }
}
