/*
 * Loads one review's details by the reviewId intent extra and binds them to the review layout,
 * with per-rating rows in a RecyclerView and a ReviewActionHandler on the binding. onCreate shows
 * a blocking progress dialog and enqueues reviewCallback with the auth key, store id and screen
 * width. A response code of 3 saves the new auth key and repeats the same request. Any other code
 * closes the dialog and binds the data. A null body is passed to onFailure, which closes the
 * dialog and shows a snackbar.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.ReviewRatingAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.ReviewDetailsBinding;
import com.lorvilia.mobikul.handler.ReviewActionHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show My Review Details
 */
public class ReviewActivity extends BaseActivity {

    private ReviewDetailsBinding binding;
    /**
     * Is 0 when the intent carries no reviewId. It is sent as is and is reused by every retry.
     */
    private int reviewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        showBackButton(true);
        setActionbarTitle(getResources().getString(R.string.my_review_activity_title));
        reviewId = getIntent().getIntExtra("reviewId", 0);

        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();

        // The argument order is auth key, store id, screen width, then review id. The retry below
        // repeats it.
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getReviewDetails(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD", DeviceInfo.getStoreId(this),
                        AppUtils.getScreenWidth(), reviewId)
                .enqueue(reviewCallback);
    }

    /**
     * Final, so the code-3 branch can enqueue this same callback again.
     */
    private final retrofit2.Callback<ReviewDetailsResponseData> reviewCallback = new retrofit2.Callback<ReviewDetailsResponseData>() {
        @Override
        public void onResponse(Call<ReviewDetailsResponseData> call, Response<ReviewDetailsResponseData> response) {
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Code 3: store the returned key and resend with it. The progress dialog stays open
            // through the retry.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).getReviewDetails(SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(ReviewActivity.this), AppUtils.getScreenWidth(), reviewId).enqueue(reviewCallback);
            } else {
                sweetAlertDialog.dismiss();
                // The fresh auth key is stored before binding, so later requests use it.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                binding.setData(response.body());
                binding.setHandler(new ReviewActionHandler());
                // Binds immediately so the header fields are filled before the rating list is
                // attached.
                binding.executePendingBindings();
                binding.ratingRecyclerView.setLayoutManager(new LinearLayoutManager(ReviewActivity.this));
                // The rating rows come from getRatingData on the same body that was bound above.
                binding.ratingRecyclerView.setAdapter(new ReviewRatingAdapter(ReviewActivity.this, response.body().getRatingData()));
            }
        }

        @Override
        public void onFailure(Call<ReviewDetailsResponseData> call, Throwable t) {
            t.printStackTrace();
            sweetAlertDialog.dismiss();
            AppUtils.createSnackbar(ReviewActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
