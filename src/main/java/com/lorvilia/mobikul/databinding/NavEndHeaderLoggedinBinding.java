package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvilia.mobikul.model.customer.NavDrawerEndData;

/**
 * Base for the end drawer header of a signed-in customer. NavDrawerLoggedinFragment loads the
 * banner and profile images itself and listens to the two edit icons; the subclass binds the
 * customer name and email from data.
 */
public abstract class NavEndHeaderLoggedinBinding extends ViewDataBinding {

    public final FrameLayout headerLayout;
    public final ImageView bannerImage;
    public final ImageView profileImage;
    public final ImageView editBannerImage;
    public final ImageView editProfilePic;
    protected NavDrawerEndData data;

    protected NavEndHeaderLoggedinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        FrameLayout headerLayout, ImageView bannerImage, ImageView profileImage, ImageView editBannerImage,
        ImageView editProfilePic) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bannerImage = bannerImage;
        this.profileImage = profileImage;
        this.editBannerImage = editBannerImage;
        this.editProfilePic = editProfilePic;
    }

    public abstract void setData(NavDrawerEndData data);
}
