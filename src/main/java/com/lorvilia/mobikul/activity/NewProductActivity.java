package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ActivityNewProductBinding;
import com.lorvilia.mobikul.fragment.ProductFragment;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;

/**
 * The product page. Opened for one product (extras "productId" and "productName") it shows that
 * product's {@link ProductFragment}; opened from a product list (extras "productPageDataList" and
 * "selectedProductnumber") it pages through the list's products, starting at the chosen one.
 * The description, information, review and write-a-review pages open over it.
 */
public class NewProductActivity extends BaseActivity {

    public ActivityNewProductBinding binding;
    public Gson gson;
    /**
     * The product's name: the sub-pages title the screen while they show, and it comes back when
     * the last one closes.
     */
    private String productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product);
        gson = new Gson();
        showBackButton(true);
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setTitle(productName);
                }
            }
        });

        final ArrayList<ProductData> productList = getIntent().getParcelableArrayListExtra("productPageDataList");
        if (productList != null && !productList.isEmpty()) {
            int selectedProductNumber = getIntent().getIntExtra("selectedProductnumber", 0);
            ViewPager productPager = new ViewPager(this);
            productPager.setId(R.id.product_pager);
            productPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return ProductFragment.newInstance(productList.get(position).getEntityId());
                }

                @Override
                public int getCount() {
                    return productList.size();
                }
            });
            productPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setActionbarTitle(productList.get(position).getName());
                }
            });
            ((ViewGroup) binding.getRoot()).addView(productPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            productPager.setCurrentItem(selectedProductNumber, false);
            setActionbarTitle(productList.get(selectedProductNumber).getName());
        } else {
            setActionbarTitle(getIntent().getStringExtra("productName"));
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, ProductFragment.newInstance(getIntent().getIntExtra("productId", 0)), ProductFragment.class.getSimpleName())
                        .commit();
            }
        }
    }

    @Override
    public void setActionbarTitle(String title) {
        super.setActionbarTitle(productName = title);
    }

    /**
     * A sample download waits for the storage permission (request 2001); the answer goes to the
     * product pages, which start the waiting download.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2001) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
