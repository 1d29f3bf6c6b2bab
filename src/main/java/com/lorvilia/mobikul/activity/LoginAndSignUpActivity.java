/*
 * Hosts a two-tab pager. The activity sets the content view, the back button and the title, then
 * gives the ViewPager an adapter built from two tab titles and links the TabLayout to it. The
 * adapter's title array fixes both the tab count and the labels, while getItem picks the fragment
 * for each position, so the title order must match the fragment order.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.TabbedPagerBinding;
import com.lorvilia.mobikul.fragment.CreateAccountFragment;
import com.lorvilia.mobikul.fragment.SignInFragment;

/**
 * Sign in and create account, one tab each. Either one that succeeds returns RESULT_OK to the
 * screen that started this one.
 */
public class LoginAndSignUpActivity extends BaseActivity {

    private TabbedPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_or_sign_up);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_login));
        // The titles are passed in sign-in, create-account order, the same order getItem uses for
        // positions 0 and 1.
        binding.viewPager.setAdapter(new SignInPagerAdapter(getSupportFragmentManager(),
                new String[]{getString(R.string.tab_sign_in), getString(R.string.tab_create_account)}));
        // This runs after the adapter is set, so the tabs are built from its page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The two tabs: the sign-in form, then the (not social) create account form.
     */
    private static class SignInPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles;

        private SignInPagerAdapter(FragmentManager fragmentManager, String[] titles) {
            super(fragmentManager);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the sign-in form, and every other position gives the create-account
            // form.
            if (position == 0) {
                return new SignInFragment();
            }
            return new CreateAccountFragment().newInstance(0, null);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
