/*
 * Supplies three dashboard tabs to a ViewPager: addresses, orders and reviews. The titles are read
 * once from string resources in the constructor. getItem builds each page's fragment when the
 * FragmentPagerAdapter asks for it, and the pager keeps fragments it has already created in the
 * FragmentManager.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.fragment.AddressBookFragment;
import com.lorvilia.mobikul.fragment.OrderListFragment;
import com.lorvilia.mobikul.fragment.ReviewListFragment;

/**
 * Adapter class for dashboard tabs
 *
 */
public class DashboardPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    /**
     * number of pages
     */
    private final int pageCount;

    /**
     * page titles
     */
    private final String[] titles;

    public DashboardPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // pageCount has to match both the length of titles and the cases in getItem. Raising it
        // alone would make getItem return null for position 3 and make getPageTitle throw.
        pageCount = 3;
        titles = new String[]{context.getString(R.string.dashboard_tab_my_address), context.getString(R.string.dashboard_tab_my_orders), context.getString(R.string.dashboard_tab_title_my_reviews)};
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AddressBookFragment.newInstance();
            case 1:
                return OrderListFragment.newInstance(false);
            case 2:
                return ReviewListFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
