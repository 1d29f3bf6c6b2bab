/*
 * Loads the customer's orders page by page from the API and shows them in a RecyclerView.
 * onActivityCreated asks for page 1, and every response goes through one shared callback. A
 * response code of 3 makes it store the returned auth key and resend the same page, while a
 * non-empty list goes to showOrderList. On the first page, showOrderList binds the response and
 * adds a scroll listener, and on later pages it appends the items. loadMoreIfNeeded, called from
 * that listener, asks for the next page, and the stored response's lazyLoading flag keeps a second
 * request from starting while one is still pending.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.OrderAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.OrderListBinding;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListFragment extends Fragment {

    private OrderListBinding binding;
    /**
     * The number of the next page to request, raised by one each time a non-empty page is shown.
     */
    private int page = 1;
    /**
     * Stays true until the first non-empty page arrives, and decides whether showOrderList binds
     * the list or appends to it.
     */
    private boolean firstPage = true;
    /**
     * The first page's response, which stays null until that page arrives. Later items are
     * appended to its list, and its lazyLoading flag marks a pending request.
     */
    private OrderListResponseData orderListResponse;

    public static OrderListFragment newInstance(boolean flag) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_address, container, false);
        return binding.getRoot();
    }

    private void showOrderList(OrderListResponseData orderListResponse) {
        SessionManager.getInstance().setAuthKey(orderListResponse.getAuthKey());
        // For example, after page 1 is shown, page becomes 2, so the next scroll-triggered request
        // fetches page 2.
        page = page + 1;
        if (firstPage) {
            firstPage = false;
            this.orderListResponse = orderListResponse;
            binding.setOrderList(orderListResponse);
            binding.executePendingBindings();

            binding.orderRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter gets the first response's list, which is the same list that later pages
            // are appended to in the else branch.
            binding.orderRecycler.setAdapter(new OrderAdapter(getContext(), orderListResponse.getOrderList()));
            binding.orderRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The cast relies on the LinearLayoutManager set just above.
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    loadMoreIfNeeded(lastVisibleItemPosition);
                }
            });
        } else {
            // Clears the flag that loadMoreIfNeeded set, so the next scroll can request another
            // page.
            this.orderListResponse.setLazyLoading(false);
            this.orderListResponse.getOrderList().addAll(orderListResponse.getOrderList());
            binding.orderRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void loadMoreIfNeeded(int lastVisibleItemPosition) {
        // For example, with 20 of 45 orders loaded, no request pending and position 19 visible,
        // page 2 is requested. Once the list size equals the total count, no more requests are
        // made.
        if (!orderListResponse.isLazyLoading() && orderListResponse.getOrderList().size() != orderListResponse.getTotalCount() && (lastVisibleItemPosition == (orderListResponse.getOrderList().size() - 1))) {
            ApiClient.getRetrofit().create(ApiInterface.class).
                    getOrderListData(
                            SessionManager.getInstance().getAuthKey(),
                            "YOUR_API_USERNAME",
                            "YOUR_API_PASSWORD",
                            DeviceInfo.getDeviceId(getContext()),
                            DeviceInfo.getStoreId(getContext()),
                            page).enqueue(orderListCallback);
            // Set right after queuing, so further scroll events queue nothing until the response
            // or a failure clears the flag.
            orderListResponse.setLazyLoading(true);
        }
    }

    private final Callback<OrderListResponseData> orderListCallback = new Callback<OrderListResponseData>() {
        @Override
        public void onResponse(Call<OrderListResponseData> call, Response<OrderListResponseData> response) {
            // A null body goes to onFailure, which clears the loading flag and reports the error.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // For code 3, the auth key from the body is saved first, so the resent request for the
            // same page uses it.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                //Retrofit Code
                ApiClient.getRetrofit().create(ApiInterface.class).
                        getOrderListData(
                                SessionManager.getInstance().getAuthKey(),
                                "YOUR_API_USERNAME",
                                "YOUR_API_PASSWORD",
                                DeviceInfo.getDeviceId(getContext()),
                                DeviceInfo.getStoreId(getContext()),
                                page).enqueue(orderListCallback);
            } else {
                // An empty first page leaves the binding unset and firstPage still true.
                if (response.body().getOrderList() != null && response.body().getOrderList().size() != 0) {
                    showOrderList(response.body());
                } else if (orderListResponse != null) {
                    // A later page that comes back empty ends the paging and hides the progress bar.
                    orderListResponse.setLazyLoading(false);
                }
            }
        }

        @Override
        public void onFailure(Call<OrderListResponseData> call, Throwable t) {
            t.printStackTrace();
            // A failure can come before any page has arrived, when there is no stored response
            // whose flag needs clearing.
            if (orderListResponse != null) {
                orderListResponse.setLazyLoading(false);
            }
            ErrorHandler.handleError(t, getActivity());
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Retrofit
        ApiClient.getRetrofit().create(ApiInterface.class).
                getOrderListData(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getDeviceId(getContext()),
                        DeviceInfo.getStoreId(getContext()),
                        page).enqueue(orderListCallback);
    }
}
