package com.lorvilia.mobikul.databinding;

/**
 * Abstract holder for a pager and a horizontally scrolling thumbnail strip. The fields are set once
 * from views the subclass supplies.
 */
public abstract class ExtendedPagerBinding extends android.databinding.ViewDataBinding {

    public final com.lorvilia.mobikul.customviews.ExtendedViewPager pager;
    public final android.widget.HorizontalScrollView thumbnailsScroll;
    public final android.widget.LinearLayout thumbnailsLayout;

    protected ExtendedPagerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.lorvilia.mobikul.customviews.ExtendedViewPager pager
        , android.widget.HorizontalScrollView thumbnailsScroll
        , android.widget.LinearLayout thumbnailsLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.thumbnailsScroll = thumbnailsScroll;
        this.thumbnailsLayout = thumbnailsLayout;
    }

}
