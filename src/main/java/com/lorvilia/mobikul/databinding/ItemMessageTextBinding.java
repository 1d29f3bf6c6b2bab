/*
 * Shows an ItemMessage's text in a single TextView that is also the layout root. The text is
 * colored holo_red_light when status is true and holo_orange_light otherwise.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.model.cart.ItemMessage;

public class ItemMessageTextBinding extends ItemMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final TextView messageView;

    /**
     * Bit 0x1 marks the status, 0x2 the message and 0x4 a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemMessageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ItemMessageTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // The root view is itself the message view, so mapBindings fills a single slot.
        this.messageView = (TextView) views[0];
        this.messageView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setStatus(Boolean status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setItemMessage(ItemMessage itemMessage) {
        this.itemMessage = itemMessage;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int messageViewAndroidColorRedLightMessageViewAndroidColorOrangeLight = 0;
        Boolean status = this.status;
        String itemMessageText = null;
        ItemMessage itemMessage = this.itemMessage;

        // Mask 0x5 is the status bit or the full-rebind bit. After setStatus(true) the flags are
        // 0x1, so the color becomes holo_red_light, while the mask 0x6 test fails and the text is
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null status into false, so null and false both give the orange
            // color.
            boolean statusBoolean = ViewDataBinding.safeUnbox(status);

            if ((dirtyFlags & 0x5L) != 0) {
                if (statusBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read status ? @android:color/holo_red_light : @android:color/holo_orange_light
            messageViewAndroidColorRedLightMessageViewAndroidColorOrangeLight = statusBoolean ? getColorFromResource(this.messageView, android.R.color.holo_red_light) : getColorFromResource(this.messageView, android.R.color.holo_orange_light);
        }
        // A null message, or a message whose text is null, sets the view's text to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (itemMessage != null) {
                // read itemMessage.text
                itemMessageText = itemMessage.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, itemMessageText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text color is set only on a status or full-rebind pass, so a message change
            // alone keeps the previous color.
            this.messageView.setTextColor(messageViewAndroidColorRedLightMessageViewAndroidColorOrangeLight);
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
}
