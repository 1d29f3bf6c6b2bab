/*
 * Binds the logged-out header's sign-in button. The constructor maps the root and the button,
 * creates one ClickHandler with source id 1, and requests a full rebind whose pass attaches that
 * listener. A click runs onClick, which reads the handler present at that moment and forwards the
 * view to it. The handler may therefore be set before or after the first bind.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.NavHeaderLoggedoutHandler;

/**
 * Binds custom_nav_end_header_loggedout: the sign-in button (slot 1) sends its click, source id 1,
 * to NavHeaderLoggedoutHandler.onClickSignIn. Dirty bits: 0x1 handler, 0x2 full rebind.
 */
public class CustomNavEndHeaderLoggedoutBinding extends NavEndHeaderLoggedoutBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final Button signInButton;
    private final View.OnClickListener signInClickListener;
    private long mDirtyFlags = -1L;

    public CustomNavEndHeaderLoggedoutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 is the root and 1 is the button, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomNavEndHeaderLoggedoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signInButton = (Button) bindings[1];
        this.signInButton.setTag(null);
        setRootTag(root);
        // The listener is created once and reused on every full rebind, so the button never
        // receives a second listener object.
        signInClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setHandler(NavHeaderLoggedoutHandler handler) {
        // The handler is read at click time, so setting it redraws nothing.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to callbacks registered on this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. A handler-only pass (0x1) does nothing,
        // because onClick fetches the handler itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.signInButton.setOnClickListener(signInClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read once into a local, so the null check and the call use the same
        // object. With no handler set, the click is dropped.
        NavHeaderLoggedoutHandler handler = this.handler;
        if (handler != null) {
            handler.onClickSignIn(view);
        }
    }
}
