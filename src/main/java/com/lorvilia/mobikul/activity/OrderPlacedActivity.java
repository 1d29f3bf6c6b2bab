/*
 * Shows a placed order's increment id together with a canReorder flag and an OrderNavigator, all
 * bound into a layout that has its own toolbar. Back never returns to the previous screen: it
 * starts the home page in a new task with the back stack cleared.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ToolbarBinding;
import com.lorvilia.mobikul.handler.OrderNavigator;
import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * Order PLaced Activity
 */
public class OrderPlacedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed);
        // Installs the layout's toolbar as the support action bar. The back button and title calls
        // follow this step.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_order_placed));
        String incrementId = getIntent().getStringExtra("incrementId");
        // Defaults to false when the intent has no canReorder extra.
        boolean canReorder = getIntent().getBooleanExtra("canReorder", false);
        binding.setOrderId(incrementId);
        binding.setFlag(canReorder);
        binding.setHandler(new OrderNavigator());
        binding.executePendingBindings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true shows whatever menu the superclass built.
        return true;
    }

    /**
     * Method to set Back button Action.
     */
    @Override
    public void onBackPressed() {
        // Back clears the task and starts the home page class that the application reports.
        Intent i = new Intent(this, ((MobikulApplication) getApplication()).getHomePageClass());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
