package com.lorvilia.mobikul.databinding;

/**
 * Abstract holder for a pager and a horizontally scrolling category strip. The fields are set once
 * from views the subclass supplies.
 */
public abstract class ExtendedPagerBinding extends android.databinding.ViewDataBinding {

    public final com.lorvilia.mobikul.customviews.ExtendedViewPager pager;
    public final android.widget.HorizontalScrollView categoriesScroll;
    public final android.widget.LinearLayout categoriesLayout;

    protected ExtendedPagerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.lorvilia.mobikul.customviews.ExtendedViewPager pager
        , android.widget.HorizontalScrollView categoriesScroll
        , android.widget.LinearLayout categoriesLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.categoriesScroll = categoriesScroll;
        this.categoriesLayout = categoriesLayout;
    }

}
