/*
 * Runs the catalog screen's toolbar actions: it switches the product RecyclerView between a single
 * column and a two-column grid, and it opens the sort dialog or the filter panel with the
 * activity's current sort and filter state. The layout toggle and both opening paths cast the
 * context to CatalogProductActivity to reach its binding, fragment manager and arrays.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.dialog.FilterFragment;
import com.lorvilia.mobikul.dialog.SortByFragment;
import com.lorvilia.mobikul.model.catalog.LayeredData;
import com.lorvilia.mobikul.model.catalog.SortingData;

import java.util.ArrayList;
import java.util.List;

public class CatalogViewHandler {
    private Context context;


    public CatalogViewHandler(Context context) {
        this.context = context;
    }

    /**
     * The first adapter item's view type gives the current layout: type 1 switches to a two-column
     * grid and shows the list icon, and any other type switches to one column and shows the grid
     * icon. The clicked view must be an ImageView.
     */
    public void toggleProductLayout(View view) {
        // Item view type 1 means the products are shown as a list
        if(((CatalogProductActivity)context).getBinding().productCatalogRv.getAdapter().getItemViewType(0)== 1){
            ((CatalogProductActivity)context).getBinding().productCatalogRv.setLayoutManager(new GridLayoutManager(context, 2));
            ((ImageView)view).setImageResource(R.drawable.ic_vector_list);
        }
        else {
            ((CatalogProductActivity)context).getBinding().productCatalogRv.setLayoutManager(new LinearLayoutManager(context));
            ((ImageView)view).setImageResource(R.drawable.ic_vector_grid);
        }
    }

    /**
     * Shows SortByFragment as a dialog with the sort options and the activity's filter array; a
     * null or empty list only shows a toast.
     */
    public void showSortDialog(List<SortingData> sortingDataList) {
        if(sortingDataList!=null && sortingDataList.size()!=0) {
            FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            SortByFragment sortByFragment = SortByFragment.newInstance((ArrayList<SortingData>) sortingDataList, ((CatalogProductActivity)context).getFilterArray());
            sortByFragment.show(supportFragmentManager, SortByFragment.class.getSimpleName());
        }
        else {
            Toast.makeText(context,R.string.msg_no_sort_data_available,Toast.LENGTH_SHORT).show();
        }
    }

    public void showFilterDialog(List<LayeredData> layeredDataList) {
        // The panel opens for any non-null list, even an empty one, and also for a null list when
        // CatalogProductActivity.requestParams has entries.
        if(layeredDataList!=null || !CatalogProductActivity.requestParams.isEmpty()) {
            FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            FilterFragment filterFragment = FilterFragment.newInstance((ArrayList<LayeredData>) layeredDataList, ((CatalogProductActivity)context).getSortArray());
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The panel is added over main_container and put on the back stack, so back removes it
            // and returns to the product list.
            transaction.add(R.id.main_container, filterFragment, FilterFragment.class.getSimpleName());
            transaction.addToBackStack(FilterFragment.class.getSimpleName()+"backstack");
            transaction.commit();
        }
        else {
            Toast.makeText(context,R.string.msg_no_filter_option_available,Toast.LENGTH_SHORT).show();

        }
    }
}
