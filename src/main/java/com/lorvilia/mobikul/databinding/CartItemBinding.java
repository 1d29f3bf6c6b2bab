/*
 * Keeps one list row's views in step with five values held in the superclass: a handler, a title,
 * a subtitle, an image resource id and a hide-action flag. Each setter stores its value, sets one
 * dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * the bits in one step and touches only the views whose masks match. The action button gets a
 * ClickHandler built with this binding as its callback, and onClick passes the click to whatever
 * handler is set at that moment.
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

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.EmptyViewModel;
import com.lorvilia.mobikul.helper.ImageLoader;

/**
 * Binds one cart row: image, title, value text and an action button whose clicks go to the
 * handler. Dirty bits: 0x1 handler, 0x2 title, 0x4 hideAction, 0x8 subtitle, 0x10 imageResId,
 * 0x20 full rebind.
 */
public class CartItemBinding extends ActionBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final ImageView image;
    private final TextView titleView;
    private final TextView valueView;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    private long dirtyFlags = -1L;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, with the root layout, image, two
        // text views and button; both static tables are null, so no included layouts or id-only
        // views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, so onFieldChange never has work; slot 4 becomes the
        // inherited actionButton.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
        );
        // Clears the tag that view mapping matched; the same is done for each bound view below.
        this.actionButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Runs last so every view field and the click listener exist before the first full pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask that executeBindings tests, so this
            // bit alone redraws every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the bits, and
            // again after any setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(EmptyViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 appears in no mask that executeBindings tests, so a pass caused only by this
            // setter leaves every view untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setHideAction(Boolean hideAction) {
        this.hideAction = hideAction;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Subtitle text is shown in valueView; there is no separate subtitle view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setImageResId(Integer imageResId) {
        this.imageResId = imageResId;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can arrive here; returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyViewModel handler = this.handler;
        String title = this.title;
        Boolean hideAction = this.hideAction;
        String subtitle = this.subtitle;
        Integer imageResId = this.imageResId;
        int actionVisibility = 0;
        boolean hideActionUnboxed = false;
        int imageResIdUnboxed = 0;

        // Runs on a hideAction change or a full rebind. A null hideAction unboxes to false, so the
        // action button stays VISIBLE; true hides it (GONE).
        if ((dirtyFlags & 0x24L) != 0) {
                // read safeUnbox(hideAction)
            hideActionUnboxed = ViewDataBinding.safeUnbox(hideAction);
            if((dirtyFlags & 0x24L) != 0) {
                if(hideActionUnboxed) {
						dirtyFlags |= 0x80L;
				}
                else {
						dirtyFlags |= 0x40L;
				}
            }


                // read hideAction ? View.GONE : View.VISIBLE
            actionVisibility = ((hideActionUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // A null imageResId unboxes to 0 before it is passed to loadImage.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(imageResId)
            imageResIdUnboxed = ViewDataBinding.safeUnbox(imageResId);
        }
        // The listener is attached only on a full rebind. It reads handler when clicked,
        // so a later setHandler needs no view update.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: after only setHideAction(true), dirtyFlags is 0x4; this block and the first
            // one match and apply GONE, while the image and text blocks are skipped.
            this.actionButton.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ImageLoader.loadImage(this.image, imageResIdUnboxed);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null title is passed through as null text.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, subtitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int mSourceId, android.view.View callbackArg_0) {
                // handler != null
        boolean handlerJavaLangObjectNull = false;

        // With no handler set, the click is dropped without error.
        handlerJavaLangObjectNull = (handler) != (null);
            // handler != null
        if (handlerJavaLangObjectNull) {
                // handler.onActionClick(callbackArg_0)

            handler.onActionClick(callbackArg_0);
        }
    }
}
