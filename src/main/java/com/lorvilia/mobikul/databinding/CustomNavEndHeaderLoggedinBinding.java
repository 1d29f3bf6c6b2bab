/*
 * Binds the logged-in header. The constructor maps eight slots, hands slots 3 to 7 to the base
 * class, keeps the root and two text views itself, and then requests a full rebind. setData stores
 * the model and marks it dirty, and executeBindings copies the name and email into the two text
 * views. No observer is registered, so later changes inside the model show only after another
 * setData or invalidateAll.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.customer.NavDrawerEndData;

/**
 * Binds custom_nav_end_header_loggedin: the customer name (slot 1) and email (slot 2) come from
 * NavDrawerEndData; the header, image and edit views are found by id. Dirty bits: 0x1 data, 0x2
 * full rebind.
 */
public class CustomNavEndHeaderLoggedinBinding extends NavEndHeaderLoggedinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 7, after the root at 0 and the two tagged text views at
        // 1 and 2. The constructor casts those slots in this order.
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.banner_image, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.edit_banner_image, 6);
        sViewsWithIds.put(R.id.edit_profile_pic, 7);
    }

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView emailText;
    private long mDirtyFlags = -1L;

    public CustomNavEndHeaderLoggedinBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 is the root, 1 and 2 are the text views, and 3 to 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CustomNavEndHeaderLoggedinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so the base registers nothing that could call
        // onFieldChange with a model change.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x2 alone is enough, because the 0x3 mask in
            // executeBindings also covers the data bit.
            mDirtyFlags = 0x2L;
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
    public void setData(NavDrawerEndData data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 54 is announced to callbacks registered on this binding. The views update in
        // the rebind requested on the next step.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data is not observed: NavDrawerLoggedinFragment fills it before setData.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setData that arrives during the
            // pass therefore marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavDrawerEndData data = this.data;
        String customerName = null;
        String customerEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data both strings stay null and both text views are cleared. For example,
            // the first pass, run before setData, shows an empty name and email.
            if (data != null) {
                customerName = data.getCustomerName();
                customerEmail = data.getCustomerEmail();
            }
            TextViewBindingAdapter.setText(this.nameText, customerName);
            TextViewBindingAdapter.setText(this.emailText, customerEmail);
        }
    }
}
