/*
 * Concrete binding for the notification screen. The constructor maps the root LinearLayout to slot
 * 0 and the view with id notification_rv to slot 1, then passes the RecyclerView to the abstract
 * base. Next it tags the root with this binding and calls invalidateAll. With no variables, the
 * single dirty bit only tracks whether a pass is pending, and executeBindings resets it.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;

/**
 * Binds activity_notification: a root LinearLayout holding the notification RecyclerView. There
 * are no variables and no observed fields.
 */
public class ActivityNotificationBinding2 extends ActivityNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView's id into slot 1 of the array mapBindings returns; slot 0 is the
        // root, which is why the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.notification_rv, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable field for this layout.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound: the pass only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never triggers a rebind.
        return false;
    }
}
