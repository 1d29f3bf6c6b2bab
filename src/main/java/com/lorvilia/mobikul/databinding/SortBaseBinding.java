/*
 * Base binding for a sort chooser. It exposes the RadioGroup as a public final field and declares
 * no variables, so the selection is read and set on the group directly.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioGroup;

public abstract class SortBaseBinding extends ViewDataBinding {

    public final RadioGroup sortRadioGroup;

    protected SortBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              RadioGroup sortRadioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.sortRadioGroup = sortRadioGroup;
    }

}
