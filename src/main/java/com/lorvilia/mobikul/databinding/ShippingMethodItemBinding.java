/*
 * Shows one shipping method as a radio button labelled with the method, plus a text view holding
 * either its price or an error message. setData stores the data, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings treats an empty error string as the normal
 * case, showing the price in the primary text color with the radio button visible. Any other error
 * value, including null, shows the error text in red and hides the radio button.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.checkout.ShippingMethodDetailData;

public class ShippingMethodItemBinding extends ShippingMethodBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextView priceView;
    /**
     * Starts with all bits set until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ShippingMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShippingMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio button and the data field live in ShippingMethodBaseBinding. Slot 1 of the
        // mapped bindings is that radio button, and slots 0 and 2 are the container and price
        // view.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(ShippingMethodDetailData data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingMethodDetailData data = this.data;
        java.lang.String dataGetLabel = null;
        int priceViewTextColor = 0;
        boolean errorBoolean = false;
        java.lang.String price = null;
        int radioButtonErrorVisibility = 0;
        java.lang.String dataError = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.error
                dataError = data.getError();
                // read data.getLabel()
                dataGetLabel = data.getLabel();
            }


            // errorBoolean is true only for a non-null, empty error. A null data object or null
            // error leaves it false, so the error branch is taken and the price view gets null
            // text.
            if (dataError != null) {
                // read data.error.isEmpty()
                errorBoolean = dataError.isEmpty();
            }
            // Bit 0x8 is set only in the no-error case, and it gates reading the price further
            // down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (errorBoolean) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read error.isEmpty()?View.VISIBLE:View.GONE
            radioButtonErrorVisibility = ((errorBoolean) ? (View.VISIBLE) : (View.GONE));
            // read error.isEmpty()?@color/text_color_primary:@android:color/holo_red_light
            priceViewTextColor = ((errorBoolean) ? (getColorFromResource(priceView, R.color.text_color_primary)) : (getColorFromResource(priceView, android.R.color.holo_red_light)));
        }
        // The price is fetched only when no error will be shown, since the error branch never
        // displays it.
        if ((dirtyFlags & 0x8L) != 0) {


            if (data != null) {
                // read data.getPrice()
                price = data.getPrice();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read error.isEmpty()?data.getPrice():error
            java.lang.String priceViewPricePriceError = ((errorBoolean) ? (price) : (dataError));

            TextViewBindingAdapter.setText(this.priceView, priceViewPricePriceError);
            this.priceView.setTextColor(priceViewTextColor);
            TextViewBindingAdapter.setText(this.radioButton, dataGetLabel);
            this.radioButton.setVisibility(radioButtonErrorVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever needs handling.
        return false;
    }
}
