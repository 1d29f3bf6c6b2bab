/*
 * Binds the shipping-method screen: the constructor hands the view slots to the superclass, and
 * the only view work is attaching one click listener to the submit button on a full rebind. The
 * shipping method object is registered as an observable at slot 0, and its changes only set a
 * dirty bit. Both it and the handler are read when the button is clicked and passed to
 * submitShippingMethod.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ShippingMethodHandler;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

public class ShippingMethodBindingImpl extends ShippingMethodBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 have ids but no bound values: the scroll view, two radio groups and the
     * time-slot heading; with the root at 0 and the button at 1, there are six slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.shipping_method_rg, 3);
        sViewsWithIds.put(R.id.time_slot_rg_heading, 4);
        sViewsWithIds.put(R.id.time_slot_rg, 5);
    }

    // views
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ShippingMethodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShippingMethodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setShippingMethod registers
        // into.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (NestedScrollView) bindings[2]
                , (RadioGroup) bindings[3]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[4]
        );
        this.submitButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(ShippingMethodHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 refreshes no view; onClick reads the handler at click time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShippingMethod(ShippingMethodInfoData shippingMethod) {
        // Moves the change listener from any previously registered object to this one, so changes
        // on the old object stop reaching onFieldChange. Bit 0x1 refreshes no view either; the
        // value matters only when the button is clicked.
        updateRegistration(0, shippingMethod);
        this.shippingMethod = shippingMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShippingMethod((ShippingMethodInfoData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, sets the dirty bit and reports a change; a
     * change to a single property returns false.
     */
    private boolean onChangeShippingMethod(ShippingMethodInfoData shippingMethod, int fieldId) {
        // a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShippingMethodHandler handler = this.handler;
        ShippingMethodInfoData shippingMethod = this.shippingMethod;
        // Only a full rebind attaches the submit listener; bits 0x1 and 0x2 leave the views as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ShippingMethodHandler handler = this.handler;
        // shippingMethod
        ShippingMethodInfoData shippingMethod = this.shippingMethod;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Submits whatever shippingMethod holds at click time, null included; with no handler the
        // click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.submitShippingMethod(callbackArg_0, shippingMethod);
        }
    }

}
