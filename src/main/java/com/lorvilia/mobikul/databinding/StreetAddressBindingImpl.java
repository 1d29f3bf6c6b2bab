/*
 * Binds one street line of an address form in two directions. The address's street value fills the
 * input, and typing writes the text back into the address through an inverse-binding listener. The
 * address is observed, so its property changes set dirty bits through onFieldChange just as the
 * setters do. executeBindings takes and clears the bits under the lock, then sets the hint from
 * the index and the text from the address. It also sends an error text, non-blank only for index 0
 * when the street is not validated, to ImageLoader.showInputError.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.customer.address.StreetAddressData;

public class StreetAddressBindingImpl extends StreetAddressBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout container;
    /**
     * This runs when the input's text changes. It copies the text into the bound address and does
     * nothing while no address is set.
     */
    private InverseBindingListener streetInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.streetValue
            String streetInputGetTextToString = TextViewBindingAdapter.getTextString(streetInput);
            // address != null
            boolean addressJavaLangObjectNull = false;
            // address
            StreetAddressData address = StreetAddressBindingImpl.this.address;



            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {




                address.setStreetValue(streetInputGetTextToString);
            }
        }
    };
    /**
     * Input bits: 1 is the address, 2 the index, 4 and 8 the address properties with field ids 74
     * and 6, and 16 a full rebind. Bits 0x20 to 0x100 are set during a pass to record which branch
     * the validation logic took.
     */
    private long dirtyFlags;

    public StreetAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StreetAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 observes the address.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        // -1 is replaced by 16 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.streetInput.setTag(null);
        this.streetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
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
    public void setAddress(StreetAddressData address) {
        // The observation moves to the new address before it is stored, so its later property
        // changes reach onAddressChange.
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        // The index is a plain field and is not observed, so a new index reaches the views only
        // through bit 2 from this setter.
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressChange((StreetAddressData) object, fieldId);
        }
        return false;
    }

    private boolean onAddressChange(StreetAddressData Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        } else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        } else {
            // Other address properties leave the line untouched.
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
        
        String addressStreetValue = null;
        StreetAddressData address = this.address;
        Integer index = this.index;
        String streetHint = null;
        boolean addressDisplayError = false;
        boolean addressIsStreetValidated = false;
        boolean addressNotStreetValidated = false;
        boolean firstStreetRequired = false;
        String streetError = null;

        // Validation state is reread on any input bit, but the street text only on bit 1 or 16. A
        // change to property 74 or 6 alone therefore does not rewrite the field's text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                if (address != null) {
                    // read address.streetValue
                    addressStreetValue = address.getStreetValue();
                }
            }
            // A null address leaves both flags false, so the line counts as not validated.
            if (address != null) {
                // read address.isDisplayError()
                addressDisplayError = address.isDisplayError();
                // read address.isStreetValidated()
                addressIsStreetValidated = address.isStreetValidated();
            }
            // read !address.isStreetValidated()
            addressNotStreetValidated = !addressIsStreetValidated;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (addressNotStreetValidated) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // safeUnbox turns a null index into 0, and the hint number is index + 1: index 0 gives 1
        // and index 2 gives 3.
        if ((dirtyFlags & 0x12L) != 0) {

            // read streetInput.getResources().getString(R.string.new_address_street_address_X, index + 1)
            streetHint = streetInput.getResources().getString(R.string.new_address_street_address_X, ViewDataBinding.safeUnbox(index) + 1);
        }

        // Bit 0x100 means not validated, and only then is the index compared with 0.
        if ((dirtyFlags & 0x100L) != 0) {

            // read index == 0
            firstStreetRequired = ViewDataBinding.safeUnbox(index) == 0;
        }
        // Example: a line that is not validated with index 0 gives firstStreetRequired true and
        // bit 0x40. Index 1, or any validated line, gives false and bit 0x20.
        if ((dirtyFlags & 0x1fL) != 0) {

            // only the first street line is required
            if (!addressNotStreetValidated) {
                firstStreetRequired = false;
            }
            if (firstStreetRequired) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // The required message uses the same index + 1 numbering as the hint.
        if ((dirtyFlags & 0x40L) != 0) {

            // read streetLayout.getResources().getString(R.string.new_address_street_address_X_is_req, index + 1)
            streetError = streetLayout.getResources().getString(R.string.new_address_street_address_X_is_req, ViewDataBinding.safeUnbox(index) + 1);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // A line that is not required gets a single space instead of null as its error text.
            if (!firstStreetRequired) {
                streetError = " ";
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The error text and the displayError flag are passed together to
            // ImageLoader.showInputError.
            ImageLoader.showInputError(this.streetLayout, streetError, addressDisplayError);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.streetInput.setHint(streetHint);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // This runs on bit 1 or 16 only. TextViewBindingAdapter.setText leaves the field alone
            // when the new text matches what it already holds.
            TextViewBindingAdapter.setText(this.streetInput, addressStreetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed once, on the full rebind. The three null callbacks leave
            // only the inverse-binding listener, which writes typed text back to the address.
            TextViewBindingAdapter.setTextWatcher(this.streetInput, (null), (null),
                        (null), streetInputandroidTextAttrChanged);
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
