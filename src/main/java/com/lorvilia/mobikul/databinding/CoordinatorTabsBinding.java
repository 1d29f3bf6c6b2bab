/*
 * Abstract base that holds the views of a collapsing-header screen with tabs. These are the
 * coordinator root, the app bar, a collapsing toolbar with a banner and a round profile image, an
 * email label, a toolbar, a tab strip and a view pager. Subclasses such as SignInBinding map the
 * views out of a layout and pass them to the constructor, which stores each one in a public final
 * field.
 */
package com.lorvilia.mobikul.databinding;

public abstract class CoordinatorTabsBinding extends android.databinding.ViewDataBinding {

    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.ImageView bannerImage;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView customerEmailLabel;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Subclasses must pass the arguments in this order, which is not their slot order.
     * SignInBinding passes bannerImage from slot 3 before collapsingToolbar from slot 2, and tabs
     * from slot 7 before toolbar from slot 6.
     */
    protected CoordinatorTabsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.support.design.widget.CoordinatorLayout coordinatorLayout
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.ImageView bannerImage
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , android.widget.TextView customerEmailLabel
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.support.design.widget.TabLayout tabs
        , android.support.v7.widget.Toolbar toolbar
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.bannerImage = bannerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.customerEmailLabel = customerEmailLabel;
        this.profileImage = profileImage;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
