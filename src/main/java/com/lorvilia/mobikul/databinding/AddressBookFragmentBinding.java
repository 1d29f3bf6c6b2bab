/*
 * Binds the address-book layout. The billing and shipping text views are filled from an
 * AddressBookResponseData, and taps on the billing button, shipping button and add-new view go to
 * an AddressBookHandler. Setters, and changes in the observed address book, set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose bits are set. The click listeners are ClickHandler objects numbered 1 to 3 that call
 * back into onClick, which reads the handler and address book at tap time, not at bind time.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.AddressBookHandler;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

public class AddressBookFragmentBinding extends AddressBookBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the address RecyclerView is found by its id, and it lands in slot 6 of the seven-slot
     * array that mapBindings fills. The other views take slots 0 to 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.additional_address_rv, 6);
    }

    private final NestedScrollView rootScroll;

    private final TextView billingNameView;

    private final TextView shippingNameView;

    private final TextView addNewView;

    private final View.OnClickListener addClickListener;

    private final View.OnClickListener billingClickListener;

    private final View.OnClickListener shippingClickListener;

    /**
     * Bit 0x1 marks the address book, 0x2 the handler and 0x4 a full rebind. The initial -1 sets
     * every bit, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public AddressBookFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private AddressBookFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 1 gives one observable slot, which setAddressBook uses at index
        // 0. The casts depend on the layout's slot order: 6 is the list, and 2 and 4 are the
        // buttons.
        super(bindingComponent, root, 1, (RecyclerView) views[6], (Button) views[2], (Button) views[4]);
        this.billingButton.setTag(null);
        this.shippingButton.setTag(null);
        this.rootScroll = (NestedScrollView) views[0];
        this.rootScroll.setTag(null);
        this.billingNameView = (TextView) views[1];
        this.billingNameView.setTag(null);
        this.shippingNameView = (TextView) views[3];
        this.shippingNameView.setTag(null);
        this.addNewView = (TextView) views[5];
        this.addNewView.setTag(null);
        setRootTag(root);

        // The number given to each ClickHandler is the sourceId that onClick switches on: 1 for
        // billing, 2 for shipping and 3 for add.
        this.addClickListener = new ClickHandler(this, 3);
        this.billingClickListener = new ClickHandler(this, 1);
        this.shippingClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, so only 0x4 is left. executeBindings treats it as
            // covering both the listener step and the text step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(AddressBookHandler handler) {
        // No view reads the handler during binding. Its 0x2 bit matches neither mask in
        // executeBindings, so a new handler causes no view update and takes effect on the next
        // tap.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAddressBook(AddressBookResponseData addressBook) {
        // Registers the new object in observable slot 0, so later changes inside it reach
        // onFieldChange.
        updateRegistration(0, addressBook);
        this.addressBook = addressBook;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0: {
                return onAddressChanged((AddressBookResponseData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a change reported with field id 0 marks the address book dirty and returns true to
     * request a rebind. Any other field id is ignored.
     */
    private boolean onAddressChanged(AddressBookResponseData AddressBookResponseData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String billingAddressValue = null;
        String shippingAddressValue = null;
        AddressBookHandler handler = this.handler;
        AddressBookResponseData addressBook = this.addressBook;
        com.lorvilia.mobikul.model.customer.address.BillingShippingAddress billingAddress = null;
        com.lorvilia.mobikul.model.customer.address.BillingShippingAddress shippingAddress = null;

        // Mask 0x5 is the address-book bit or the full-rebind bit. After setAddressBook the flags
        // are 0x1: 0x1 & 0x5 is nonzero, so both texts are refreshed, while 0x1 & 0x4 is zero, so
        // the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null address book, or a null billing or shipping address, leaves that value null,
            // and the matching text view is then set to null.
            if (addressBook != null) {
                // read addressBook.billingAddress
                billingAddress = addressBook.getBillingAddress();
                // read addressBook.shippingAddress
                shippingAddress = addressBook.getShippingAddress();
            }


            if (billingAddress != null) {
                // read addressBook.billingAddress.value
                billingAddressValue = billingAddress.getValue();
            }
            if (shippingAddress != null) {
                // read addressBook.shippingAddress.value
                shippingAddressValue = shippingAddress.getValue();
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.billingButton.setOnClickListener(billingClickListener);
            this.shippingButton.setOnClickListener(shippingClickListener);
            this.addNewView.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.billingNameView, billingAddressValue);
            TextViewBindingAdapter.setText(this.shippingNameView, shippingAddressValue);
        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // handler
                AddressBookHandler handler = this.handler;
                // addressBook
                AddressBookResponseData addressBook = this.addressBook;

                // A tap does nothing unless the handler is set, the address book is set and the
                // billing address inside it is non-null. The handler then gets the tapped view and
                // that address's id. The shipping case below makes the same checks on the shipping
                // address.
                boolean handlerAndroidDatabindingAddressBookLambdaOne = (handler != null) && (addressBook != null);
                if (handlerAndroidDatabindingAddressBookLambdaOne) {
                    // addressBook.billingAddress
                    com.lorvilia.mobikul.model.customer.address.BillingShippingAddress billingAddress = addressBook.getBillingAddress();
                    boolean addressBookBillingAddress = billingAddress != null;
                    if (addressBookBillingAddress) {
                        handler.onClickBillingAddress(callbackArg_0, billingAddress.getId());
                    }
                }
                break;
            }
            case 2: {
                // handler
                AddressBookHandler handler = this.handler;
                // addressBook
                AddressBookResponseData addressBook = this.addressBook;

                boolean handlerAndroidDatabindingAddressBookLambdaOne = (handler != null) && (addressBook != null);
                if (handlerAndroidDatabindingAddressBookLambdaOne) {
                    // addressBook.shippingAddress
                    com.lorvilia.mobikul.model.customer.address.BillingShippingAddress shippingAddress = addressBook.getShippingAddress();
                    boolean addressBookShippingAddress = shippingAddress != null;
                    if (addressBookShippingAddress) {
                        handler.onClickShippingAddress(callbackArg_0, shippingAddress.getId());
                    }
                }
                break;
            }
            case 3: {
                // handler
                AddressBookHandler handler = this.handler;

                // Adding an address needs only the handler, not any address data.
                boolean handlerRequiresNoData = handler != null;
                if (handlerRequiresNoData) {
                    handler.onClickAddAddress(callbackArg_0);
                }
                break;
            }
        }
    }

}
