/*
 * Abstract base that holds title and subtitle strings for a subclass to bind. It declares no
 * views, setters or binding logic itself.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    protected TitleSubtitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    protected java.lang.String subtitle;
    protected java.lang.String title;
}
