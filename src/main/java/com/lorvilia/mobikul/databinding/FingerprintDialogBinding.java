/*
 * Maps the fingerprint prompt's views into FingerprintBinding and runs an empty binding cycle.
 * With no variables, executeBindings only clears the pending flags, and the views are changed
 * directly through the inherited fields.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;

public class FingerprintDialogBinding extends FingerprintBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The description, icon and status are found by id and placed in slots 1 to 3. Slot 0 is the
     * root container.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.fingerprint_description, 1);
        viewsWithIds.put(R.id.fingerprint_icon, 2);
        viewsWithIds.put(R.id.fingerprint_status, 3);
    }

    private long dirtyFlags = -1;

    public FingerprintDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FingerprintDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // returns false on every call.
        super(bindingComponent, root, 0, (RelativeLayout) views[0], (TextView) views[1], (ImageView) views[2], (TextView) views[3]);
        this.fingerprintContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit invalidateAll sets. It keeps hasPendingBindings true until the
            // next executeBindings clears it.
            dirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

}
