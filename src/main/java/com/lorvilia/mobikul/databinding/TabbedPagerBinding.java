/*
 * Declares a base binding for a layout holding only a TabLayout and a ViewPager, exposed as public
 * fields set once in the constructor, with no variables or setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    protected TabbedPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
        ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
