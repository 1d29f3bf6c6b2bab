/*
 * Feeds home banner images to a ViewPager: each page is inflated and bound when the pager asks for
 * it, added to the container, and removed again when the pager drops it.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.BannerImageBinding;
import com.lorvilia.mobikul.handler.BannerClickHandler;
import com.lorvilia.mobikul.model.catalog.BannerImage;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {
    private final Context context;
    private List<BannerImage> banners;

    public HomeBannerAdapter(Context context, List<BannerImage> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerImageBinding bannerImageBinding;
        // The page's root view is both added to the container and returned as the page key, which
        // is why isViewFromObject compares by identity and destroyItem casts the key back to a
        // View.
        bannerImageBinding = (BannerImageBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.item_view_pager_home_banner, container, false));
        bannerImageBinding.setBanner(banners.get(position));
        bannerImageBinding.setHandler(new BannerClickHandler());
        bannerImageBinding.executePendingBindings();
        container.addView(bannerImageBinding.getRoot());
        return bannerImageBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view made in instantiateItem; the binding is not kept anywhere, so
        // there is nothing else to release.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
