/*
 * Fetches the customer's reviews once, as page 1, when the activity is created, and shows them
 * through a data binding and a RecyclerView. The callback resends the same request with the
 * returned auth key when the response code is 3. Otherwise it binds the body, attaches an adapter
 * only when there are reviews, and dismisses the host activity's sweetAlertDialog. Unlike the
 * order list, there is no paging.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.adapter.ReviewAdapter2;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.ReviewListBinding;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewListFragment extends Fragment {
    /**
     * Inflated in onCreateView and written by the callback once the response arrives.
     */
    private ReviewListBinding binding;

    /**
     * Takes no arguments, because the request needs only session and device values.
     */
    public static ReviewListFragment newInstance() {
        return new ReviewListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_address, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The request sends the auth key, the store id, page 1, the device id and the screen
        // width.
        super.onActivityCreated(savedInstanceState);
        //Retrofit
        ApiClient.getRetrofit().create(ApiInterface.class).
                getReviewListData(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(getContext()),
                        1, DeviceInfo.getDeviceId(getContext()), AppUtils.getScreenWidth()).enqueue(reviewListCallback);
    }

    private final Callback<ReviewListResponseData> reviewListCallback = new Callback<ReviewListResponseData>() {
        @Override
        public void onResponse(Call<ReviewListResponseData> call, Response<ReviewListResponseData> response) {
            // A null body is sent to onFailure, so it is reported like a network error.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // For code 3, the returned auth key is stored and the identical request is queued
            // again with it.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                //Retrofit Code
                ApiClient.getRetrofit().create(ApiInterface.class).
                        getReviewListData(
                                SessionManager.getInstance().getAuthKey(),
                                "YOUR_API_USERNAME",
                                "YOUR_API_PASSWORD",
                                DeviceInfo.getStoreId(getContext()),
                                1, DeviceInfo.getDeviceId(getContext()), AppUtils.getScreenWidth()).enqueue(reviewListCallback);
            } else {
                // The auth key from each normal response replaces the stored one before the body
                // is bound.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The body is bound even when it has no reviews. The recycler gets its layout
                // manager and adapter only when the list is non-empty.
                binding.setReviewList(response.body());
                if (response.body().getReviewList() != null && response.body().getReviewList().size() != 0) {
                    binding.reviewRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.reviewRecycler.setAdapter(new ReviewAdapter2(getContext(), response.body().getReviewList()));
                }
                // Checks getActivity because the fragment may be detached when the response
                // arrives. The cast assumes the host is a BaseActivity.
                if (getActivity() != null && ((BaseActivity) getActivity()).sweetAlertDialog != null) {
                    ((BaseActivity) getActivity()).sweetAlertDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(Call<ReviewListResponseData> call, Throwable t) {
            // Failures are passed to ErrorHandler with the current activity.
            t.printStackTrace();
            ErrorHandler.handleError(t, getActivity());
        }
    };
}
