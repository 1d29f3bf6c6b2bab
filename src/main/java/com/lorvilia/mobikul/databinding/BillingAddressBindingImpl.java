/*
 * Fills a billing address row from its bound variables and turns clicks on the edit and delete
 * views into listener calls. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock and updates
 * only the views whose bits are set. The title shows the address position counted from one, and
 * the value view shows the address text. The two click listeners are attached only on a full
 * invalidation, and clicks read the listener and address fields when they happen, so they need no
 * rebind to take effect.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.BillingAddressListener;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

public class BillingAddressBindingImpl extends BillingAddressBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextView titleView;
    private final TextView valueView;
    private final View.OnClickListener editListener;
    private final View.OnClickListener deleteListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-refresh bit 0x8. Bits 0x1, 0x2 and 0x4 are set by the listener, address and index
     * setters.
     */
    private long mDirtyFlags = -1;

    public BillingAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 views of this layout into an array, and the private
        // constructor picks them out by index: 0 container, 1 edit, 2 title, 3 value, 4 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BillingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Button) bindings[4]
        );
        // Tags are cleared once the views have been picked out of the bindings array; setRootTag
        // then ties this binding to the root view.
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        editListener = new ClickHandler(this, 1);
        deleteListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending setter bits with the full-refresh bit.
            // Every mask in executeBindings (0xa, 0xc, 0x8) includes 0x8, so all views are still
            // refreshed.
            mDirtyFlags = 8;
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
    public void setListener(BillingAddressListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x1 is in none of the executeBindings masks, so a new listener changes no view;
            // onClick picks it up from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAddress(BillingShippingAddress address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setAddressIndex(Integer addressIndex) {
        this.addressIndex = addressIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter running during
            // binding sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        BillingAddressListener listener = this.listener;
        BillingShippingAddress address = this.address;
        Integer addressIndex = this.addressIndex;
        // read strings
        java.lang.String addressValue = null;
        java.lang.String stringAdditionalAddressAddressIndex = null;

        // 0xa is the address bit 0x2 plus the full-refresh bit 0x8. A null address leaves
        // addressValue null, and the value view is then given null text.
        if ((dirtyFlags & 0xaL) != 0) {


            if (address != null) {
                // read address.value
                addressValue = address.getValue();
            }
        }
        // 0xc is the index bit 0x4 plus 0x8. safeUnbox turns a null index into 0, so a null index
        // or 0 both format the title string resource with 1, and index 2 formats it with 3.
        if ((dirtyFlags & 0xcL) != 0) {




            // read ViewDataBinding.safeUnbox(addressIndex) + 1
            stringAdditionalAddressAddressIndex = titleView.getResources().getString(R.string.subheading_additional_address_X, Integer.valueOf(ViewDataBinding.safeUnbox(addressIndex) + 1));
        }
        // events
        if ((dirtyFlags & 0x8L) != 0) {
            this.editButton.setOnClickListener(this.editListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
        }
        // text changes
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringAdditionalAddressAddressIndex);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, addressValue);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Both cases do nothing unless the listener and address are non-null at click time. The id
        // passed on is that of the address bound when the click happens.
        switch (sourceId) {
            case 1: {
                // listener
                BillingAddressListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // address
                BillingShippingAddress address = this.address;
                // listener.onEditClick(callbackArg, address.getId())
                boolean listenerOnEditClickJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listenerOnEditClickJavaLangObjectNull = (address) != (null);
                    if (listenerOnEditClickJavaLangObjectNull) {


                        listener.onEditClick(callbackArg, address.getId());
                    }
                }
                break;
            }
            case 2: {
                // listener
                BillingAddressListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // address
                BillingShippingAddress address = this.address;
                // listener.onDeleteClick(callbackArg, address.getId())
                boolean listenerOnDeleteClickJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listenerOnDeleteClickJavaLangObjectNull = (address) != (null);
                    if (listenerOnDeleteClickJavaLangObjectNull) {


                        listener.onDeleteClick(callbackArg, address.getId());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so there is never a field
        // change to react to.
        return false;
    }
}
