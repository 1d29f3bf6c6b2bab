/*
 * Holds the four widgets of a fingerprint prompt as public final fields: the container, a
 * description text, an icon and a status text. It declares no binding variables, so nothing here
 * is filled from data, and dialog code updates these widgets directly.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FingerprintBinding extends ViewDataBinding {

    public final RelativeLayout fingerprintContainer;

    public final TextView descriptionView;

    public final ImageView fingerprintIcon;

    public final TextView statusView;

    protected FingerprintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 RelativeLayout fingerprintContainer, TextView descriptionView,
                                 ImageView fingerprintIcon, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.fingerprintContainer = fingerprintContainer;
        this.descriptionView = descriptionView;
        this.fingerprintIcon = fingerprintIcon;
        this.statusView = statusView;
    }

}
