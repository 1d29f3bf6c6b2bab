/*
 * Fills a product layout from a ProductData and sends its clicks to a ProductCartHandler, using
 * dirty bits. Setters and property-change callbacks OR bits into mDirtyFlags, and requestRebind
 * schedules executeBindings. That method takes and clears the bits under a lock, then updates only
 * the views whose masks match. Bit 1 means a new product, bit 2 a new handler, bits 4, 8 and 16
 * single product properties, and bit 32 a full pass. The constructor maps the 22 layout slots,
 * creates four ClickHandler listeners and calls invalidateAll, so the first pass sets every view
 * and attaches the listeners; quantity edits then flow back through mQtyCallback.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.binding.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ProductCartHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.ProductData;

public class ProductDetailBindingImpl extends ProductDetailBinding implements ClickHandler.ClickCallback {

    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 18 to 21, so mapBindings still returns
     * them in the array.
     */
    private static final SparseIntArray sViews = new SparseIntArray();

    // Writes the entered quantity back into the bound product
    private InverseBindingListener mQtyCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when qtyInput's text changes, once a full pass has attached it as the text
            // watcher; with no product bound the new text is dropped.
            String value = TextViewBindingAdapter.getTextString(qtyInput);
            ProductData data = product;
            if (data != null) {
                data.setCartQty(value);
            }
        }
    };

    // HandlerClick Listener
    private final View.OnClickListener mRootListener;
    private final View.OnClickListener mDecreaseQtyListener;
    private final View.OnClickListener mIncreaseQtyListener;
    private final View.OnClickListener mAddToCartListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 32.
     */
    private long mDirtyFlags = -1;
    /**
     * Slots 0 and 17 are held here rather than in the base class; the root takes the open-product
     * click and the button the add-to-cart click.
     */
    private final LinearLayout rootLayout;
    private final Button addToCartButton;

    static {
        sViews.put(R.id.shimmer_container, 18);
        sViews.put(R.id.layout_description, 19);
        sViews.put(R.id.spinner_configurable_item, 20);
        sViews.put(R.id.price_ll, 21);
    }

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // 22 is the slot count, 0 to 21, covering the tagged views and the four sViews entries.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 22, sIncludes, sViews));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots 18–21 fill shimmerContainer, qtyLayout, configurableSpinner and priceLayout.
        // They carry no binding tag, so they are not cleared below.
        super(bindingComponent, root_, 1, (ImageView) bindings[14], (ImageView) bindings[16], (TextInputEditText) bindings[15], (LinearLayout) bindings[4], (LinearLayout) bindings[19], (LinearLayout) bindings[13], (FlexboxLayout) bindings[21], (TextView) bindings[11], (ImageView) bindings[1], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (RatingBar) bindings[5], (ShimmerFrameLayout) bindings[18], (Spinner) bindings[20], (TextView) bindings[12]);
        // mapBindings has already located these views by their binding tags, so the tags are
        // cleared and the views carry none afterwards.
        decreaseQtyButton.setTag(null);
        increaseQtyButton.setTag(null);
        qtyInput.setTag(null);
        configurableLayout.setTag(null);
        cartLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        addToCartButton = (Button) bindings[17];
        addToCartButton.setTag(null);
        groupedPriceView.setTag(null);
        productImage.setTag(null);
        maxPriceView.setTag(null);
        priceSeparatorView.setTag(null);
        minPriceView.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        specialPriceView.setTag(null);
        qtyView.setTag(null);
        ratingBar.setTag(null);
        mrpView.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root_);

        // Each ClickHandler number must match a case in onClick: 1 root item, 2 quantity down,
        // 3 quantity up, 4 add to cart.
        this.mIncreaseQtyListener = new ClickHandler(this, 3);

        this.mAddToCartListener = new ClickHandler(this, 4);

        this.mRootListener = new ClickHandler(this, 1);

        this.mDecreaseQtyListener = new ClickHandler(this, 2);

        // Besides later invalidateAll calls, this first full pass is the only point where the
        // click listeners and the quantity text watcher get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 32 is contained in every mask
            // executeBindings tests (0x3d, 0x21, 0x31, 0x29, 0x25, 0x20), so it alone refreshes
            // every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 2, which updates no view.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(ProductCartHandler handler) {
        // The handler is not registered for change events, because it is read only inside onClick.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductData product) {
        // Registers the new product in local slot 0, the only slot the base constructor allots, so
        // its property changes reach onFieldChange; the previous product's registration in that
        // slot is replaced.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            // Bit 1 is in every product mask, so a new product, or null, redraws all
            // product-driven views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the product registered in setProduct; no other slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeProduct((ProductData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProduct(ProductData product, int fieldId) {
        // Each recognised field id sets one bit so executeBindings redraws only the views tied to
        // it: 102 sets 4 (price text), 12 sets 8 (MRP), 53 sets 16 (quantity input), and 0 sets 1,
        // like a new product. Returning true asks the base class to rebind, while any other id
        // returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Taking and zeroing the flags in one locked step keeps any bit set by a setter during
        // this pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ProductCartHandler handler = this.handler;
        String groupedPrice = null;
        String cartQty = null;

        // When product is null these defaults stay: rating 0, null text and every boolean false.
        // The block below then turns the false booleans into GONE for the configurable, price,
        // min-price and grouped-price views and INVISIBLE for the cart layout.
        float rating = 0.0F;
        boolean priceConfigurable = false;
        boolean isHasSpecialPrice = false;

        int cartVisibility = 0;
        int configurableVisibility = 0;
        int mrpValueVisibility = 0;
        int qtyValueVisibility = 0;
        int priceVisibility = 0;
        int specialPriceVisibility = 0;
        int minPriceVisibility = 0;
        int groupedPriceVisibility = 0;

        String qtyValue = null;
        String name = null;
        String thumbNail = null;
        String mrp = null;
        String mrpValue = null;
        String minPrice = null;
        String priceValue = null;
        String maxPrice = null;
        String specialPrice = null;
        String addToCartTitle = null;
        String mcqty = null, mcunit = null;

        Drawable priceStrike = null;
        int priceColor = 0;

        ProductData product = this.product;
        // 0x3d covers every bit except 2, so a handler change alone skips all the product reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x21 (new product or full pass) recomputes everything that depends on several
            // product properties together; the narrower masks below each handle one property.
            if ((dirtyFlags & 0x21L) != 0) {
                boolean showAddToCard = false;
                boolean hasPrice = false;
                boolean hasMinPrice = false;
                boolean hasGroupedPrice = false;
                if (product != null) {
                    priceConfigurable = product.isPriceConfigurable();
                    showAddToCard = product.isShowAddToCard();
                    hasPrice = product.hasPrice();
                    hasMinPrice = product.hasMinPrice();
                    hasGroupedPrice = product.hasGroupedPrice();
                    rating = product.getRating();
                    mcqty = product.getMcqty();
                    mcunit = product.getMcunit();
                    thumbNail = product.getThumbNail();
                    specialPrice = product.getFormatedSpecialPrice();
                    minPrice = product.getFormatedMinPrice();
                    maxPrice = product.getFormatedMaxPrice();
                    groupedPrice = product.getGroupedPrice();

                    name = product.getName();
                }


                // Bits 64 and above exist only in this local copy and record which branch was
                // taken; of them, only 0x80000, 0x20000 and 0x10000 are tested again further down.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (priceConfigurable) {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                if ((dirtyFlags & 0x21L) != 0) {
                    if (showAddToCard) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // The button reads add_to_cart when the product can be added and view_product
                // otherwise; the quantity label is formatted from mcqty and mcunit.
                String addToCartTitlePrefix = showAddToCard ? addToCartButton.getResources().getString(R.string.add_to_cart) : addToCartButton.getResources().getString(R.string.view_product);
                String qtyStrPrefix = qtyView.getResources().getString(R.string.qty, mcqty, mcunit);

                if ((dirtyFlags & 0x21L) != 0) {
                    if (hasPrice) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (hasMinPrice) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (hasGroupedPrice) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                // INVISIBLE rather than GONE keeps the cart row's space in the layout when
                // add-to-cart is off.
                cartVisibility = showAddToCard ? View.VISIBLE : View.INVISIBLE;
                addToCartTitle = addToCartTitlePrefix;
                qtyValue = qtyStrPrefix;

                configurableVisibility = priceConfigurable ? View.VISIBLE : View.GONE;
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                minPriceVisibility = hasMinPrice ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = hasGroupedPrice ? View.VISIBLE : View.GONE;
            }


            // 0x31 covers a new product, field 53 or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {
                if (product != null) {
                    // read product.cartQty
                    cartQty = product.getCartQty();
                }
            }

            // 0x29 covers a new product, field 12 or a full pass; a null MRP hides mrpView with
            // INVISIBLE, so its space stays.
            if ((dirtyFlags & 0x29L) != 0) {
                if (product != null) {
                    // read product.formattedMrp
                    mrp = product.getFormattedMrp();

                }
                String mrpStrPrefix = mrpView.getResources().getString(R.string.mrp, mrp);

                boolean mrpIsNull = mrp == null;

                if ((dirtyFlags & 0x29L) != 0) {
                    if (mrpIsNull) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                mrpValue = mrpStrPrefix;
                mrpValueVisibility = mrpIsNull ? View.INVISIBLE : View.VISIBLE;
            }

            // 0x25 covers a new product, field 102 or a full pass; the special-price flag read
            // here picks which price string is fetched below.
            if ((dirtyFlags & 0x25L) != 0) {
                if (product != null) {
                    // read product.hasSpecialPrice
                    isHasSpecialPrice = product.hasSpecialPrice();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isHasSpecialPrice) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 134217728L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 67108864L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (isHasSpecialPrice) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }


                // The strike-through background, grey colour and special-price visibility are set
                // only on 0x21, so a field-102 change alone updates the price text but leaves its
                // style as it was.
                if ((dirtyFlags & 0x21L) != 0) {
                    priceStrike = isHasSpecialPrice ? getDrawableFromResource(priceView, R.drawable.bg_strikethrough) : null;
                    specialPriceVisibility = isHasSpecialPrice ? View.VISIBLE : View.GONE;
                    priceColor = isHasSpecialPrice ? getColorFromResource(priceView, R.color.grey_400) : getColorFromResource(priceView, R.color.dark_text_color);
                }
            }
        }


        // True only when priceConfigurable set bit 0x80000 and mcqty is null. For example, a
        // configurable product with no mcqty gets qtyView GONE, while a non-configurable one with
        // no mcqty keeps it visible.
        boolean priceNull = (dirtyFlags & 0x80000L) != 0 && mcqty == null;

        String price_str_value = null;

        // Bit 0x20000 is set only when the product has a special price, and 0x10000 only when it
        // has none, so at most one of the two price getters runs.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (product != null) {
                price_str_value = product.getFormatedPrice();
            }
        }

        String final_str_value = null;

        if ((dirtyFlags & 0x10000L) != 0) {
            if (product != null) {
                final_str_value = product.getFormatedFinalPrice();
            }
        }


        // Example on a full pass: with a special price, priceView shows the regular price, grey
        // and struck through, next to specialPriceView; without one it shows the final price in
        // dark text and specialPriceView is GONE.
        if ((dirtyFlags & 0x25L) != 0) {
            String oneOfThem = isHasSpecialPrice ? price_str_value : final_str_value;
            priceValue = priceView.getResources().getString(R.string.price, oneOfThem);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            priceNull = priceNull ? priceConfigurable : false;
            if ((dirtyFlags & 0x21L) != 0) {
                if (priceNull) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
            qtyValueVisibility = priceNull ? View.GONE : View.VISIBLE;
        }

        // Runs only on a full pass (bit 32), never on ordinary product changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.decreaseQtyButton.setOnClickListener(mDecreaseQtyListener);
            this.increaseQtyButton.setOnClickListener(mIncreaseQtyListener);
            TextViewBindingAdapter.setTextWatcher(qtyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mQtyCallback);
            this.rootLayout.setOnClickListener(mRootListener);
            this.addToCartButton.setOnClickListener(mAddToCartListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes the product's cartQty into the same field that mQtyCallback reads back.
            TextViewBindingAdapter.setText(qtyInput, cartQty);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.configurableLayout.setVisibility(configurableVisibility);
            this.cartLayout.setVisibility(cartVisibility);
            TextViewBindingAdapter.setText(addToCartButton, addToCartTitle);
            TextViewBindingAdapter.setText(groupedPriceView, groupedPrice);
            this.groupedPriceView.setVisibility(groupedPriceVisibility);
            ImageLoader.loadImage(productImage, thumbNail, (Drawable) null);
            TextViewBindingAdapter.setText(maxPriceView, maxPrice);
            // maxPriceView and the separator share minPriceVisibility, so the whole min-to-max
            // range shows or hides together on hasMinPrice.
            this.maxPriceView.setVisibility(minPriceVisibility);
            this.priceSeparatorView.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(minPriceView, minPrice);
            this.minPriceView.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(nameView, name);
            ViewBindingAdapter.setBackground(priceView, priceStrike);
            priceView.setTextColor(priceColor);
            this.priceView.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(specialPriceView, specialPrice);
            this.specialPriceView.setVisibility(specialPriceVisibility);
            TextViewBindingAdapter.setText(qtyView, qtyValue);
            this.qtyView.setVisibility(qtyValueVisibility);
            RatingBarBindingAdapter.setRating(ratingBar, rating);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(priceView, priceValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(mrpView, mrpValue);
            this.mrpView.setVisibility(mrpValueVisibility);
        }
    }

    @Override
    public final void onClick(int flag, View v) {
        // flag is the number each ClickHandler was given in the constructor.
        switch (flag) {
            case 1: {
                ProductCartHandler handler = this.handler;
                ProductData data = this.product;
                boolean hasHandler = handler != null;
                // Opening the product page needs both a handler and a product, since it reads the
                // product's position.
                if (hasHandler && data != null) {
                    handler.openProductPage(v, data.getProductPosition());
                }
                break;
            }
            case 2: {
                ProductCartHandler handler = this.handler;
                ProductData data = this.product;
                boolean hasHandler = handler != null;
                // Cases 2 to 4 check only the handler and pass the current product on as it is,
                // which can be null.
                if (hasHandler) {
                    handler.decreaseCartQty(v, data);
                    return;
                }
                break;
            }
            case 3: {
                ProductCartHandler handler = this.handler;
                ProductData data = this.product;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.increaseCartQty(v, data);
                    return;
                }
                break;
            }
            case 4: {
                ProductCartHandler handler = this.handler;
                ProductData data = this.product;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.addToCart(v, data);
                    return;
                }
                break;
            }
        }
    }
}
