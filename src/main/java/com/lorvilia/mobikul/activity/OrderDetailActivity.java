/*
 * Loads one order's details by its increment id and binds them into the order detail layout, with
 * the items in a RecyclerView and a ReorderHandler on the binding. onCreate reads the id and the
 * fromNotification flag from the intent, shows a blocking progress dialog and enqueues
 * detailsCallback. A response code of 3 stores the returned auth key and sends the same request
 * again. Any other code is bound to the screen. When the screen was opened from a notification,
 * back starts the home page in a fresh task instead of returning.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.OrderItemAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.ActivityOrderDetailBinding;
import com.lorvilia.mobikul.handler.ReorderHandler;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show Order details.
 */
public class OrderDetailActivity extends BaseActivity {

    private ActivityOrderDetailBinding binding;
    /**
     * Replaced in onCreate by the incrementId intent extra before the request is built.
     */
    private String incrementId = "";
    /**
     * Stays false unless the intent carries the extra. Only onBackPressed reads it.
     */
    private boolean fromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        showBackButton(true);
        setActionbarTitle(getResources().getString(R.string.my_order_detail_activity_title));

        incrementId = getIntent().getStringExtra("incrementId");
        if (getIntent().hasExtra("fromNotification")) {
            fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        }

        // An empty id keeps the title set just above. Any other id is formatted into
        // title_activity_order_noX.
        if (!incrementId.equals("")) {
            setTitle(String.format(getString(R.string.title_activity_order_noX), incrementId));
        }
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getOrderDetailsData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD", incrementId, DeviceInfo.getStoreId(this))
                .enqueue(detailsCallback);

    }

    /**
     * Final, so the code-3 branch can enqueue this same callback for the retry.
     */
    private final retrofit2.Callback<OrderDetailResponseData> detailsCallback = new retrofit2.Callback<OrderDetailResponseData>() {
        @Override
        public void onResponse(Call<OrderDetailResponseData> call, Response<OrderDetailResponseData> response) {
            // A missing body, as Retrofit gives for a non-2xx status, is routed to onFailure with
            // the response message. The dialog is then closed and the error handled in one place.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Code 3: save the returned key and repeat the same request. The progress dialog stays
            // open until a later response is bound.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class)
                        .getOrderDetailsData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                                "YOUR_API_PASSWORD", incrementId, DeviceInfo.getStoreId(OrderDetailActivity.this))
                        .enqueue(detailsCallback);
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // canReorder comes from the intent, not the server. It is written into the
                // response model before binding so the layout sees it.
                response.body().setCanReorder(getIntent().getBooleanExtra("canReorder", false));
                binding.setData(response.body());
                binding.setHandler(new ReorderHandler(OrderDetailActivity.this));
                // Applies the bound data right away rather than on the next frame, before the item
                // list is attached.
                binding.executePendingBindings();
                binding.orderItemRecyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
                binding.orderItemRecyclerView.setAdapter(new OrderItemAdapter(OrderDetailActivity.this, response.body().getItems()));
                // The dialog closes only after the data and the item list are in place.
                sweetAlertDialog.dismiss();
            }
        }

        @Override
        public void onFailure(Call<OrderDetailResponseData> call, Throwable t) {
            t.printStackTrace();
            sweetAlertDialog.dismiss();
            // ErrorHandler.handleError decides what the user sees for the failure.
            ErrorHandler.handleError(t, OrderDetailActivity.this);
        }
    };

    /**
     * Method to set Back button Action.
     */
    @Override
    public void onBackPressed() {
        if (fromNotification) {
            Intent i = new Intent(this, ((MobikulApplication) getApplication()).getHomePageClass());
            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so the home page
            // becomes the only screen in the task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }
}
