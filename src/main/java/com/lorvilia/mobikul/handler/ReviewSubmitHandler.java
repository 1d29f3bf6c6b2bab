/*
 * Validates and sends a product review from the create-review fragment on the product screen, then
 * pops the back stack when the server accepts it. submitReview must run first: it saves the
 * review, product id, context and rating JSON into fields that the shared callback reuses when a
 * response code 3 makes it resend with the refreshed auth key. The rating check comes before the
 * form check, and a failed rating check returns without any snackbar from this class. The context
 * is cast to NewProductActivity in several places, so the handler expects to be used from that
 * screen.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.adapter.RatingFormAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.fragment.CreateReviewFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.CreateReviewData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewSubmitHandler {

    /**
     * There is no constructor, so this stays null until submitReview sets it from the view.
     */
    private Context context;
    private CreateReviewData review;
    private int productId;
    private cn.pedant.SweetAlert.SweetAlertDialog progressDialog;
    private JSONObject reviewData;

    /**
     * Reads the fields set by submitReview when each reply arrives, so a resend sends the same
     * review again.
     */
    private Callback<BaseModel> reviewCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {

            // A missing body goes through onFailure, which dismisses the dialog and passes the
            // exception to ErrorHandler.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3: retry the request
            if (response.body().getResponseCode() == 3) {
                // The answer carries the new session key the request is sent again with.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit()
                    .create(ApiInterface.class)
                    .saveReview(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(context),
                        DeviceInfo.getCustomerId(context),
                        productId,
                        review.getSummary(),
                        review.getComment(),
                        review.getNickName(),
                        reviewData
                    ).enqueue(reviewCallback);
            } else {
                // Dismissed only on a final answer; resends keep the dialog up.
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // On success, the server message appears both as a toast and as a snackbar,
                    // and the top back stack entry is then popped.
                    AppUtils.createSnackbar((Activity) context, response.body().getMessage()).show();
                    ((android.support.v7.app.AppCompatActivity) context).getSupportFragmentManager().popBackStack();
                } else {
                    AppUtils.createSnackbar((BaseActivity) context, response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            progressDialog.dismiss();
            t.printStackTrace();
            // Requires the context to be a NewProductActivity, like the lookups in submitReview.
            ErrorHandler.handleError(t, (NewProductActivity) context);
        }
    };

    /**
     * function called when submitting review
     *
     * @param view - passed view
     */
    public void submitReview(View view, CreateReviewData mCreateReviewData, int mProductId) {
        // Stored before any validation, so a later resend reads the values from this call.
        review = mCreateReviewData;
        productId = mProductId;
        context = view.getContext();
        // Dereferenced without a null check, so the review fragment must be registered under its
        // class name tag.
        CreateReviewFragment fragment = (CreateReviewFragment) ((NewProductActivity) context).getSupportFragmentManager().findFragmentByTag(CreateReviewFragment.class.getSimpleName());
        // The adapter decides whether the ratings are complete; if they are not, nothing else
        // runs, including the debug log below.
        if (!((RatingFormAdapter) fragment.getBinding().ratingRecyclerView.getAdapter()).validateRatings())
            return;

        if (mCreateReviewData.isFormValidated(context)) {
            // The ratings JSON is read only after both checks pass and is kept for resends.
            reviewData = ((RatingFormAdapter) fragment.getBinding().ratingRecyclerView.getAdapter()).getRatingsJson();
            // A non-cancellable dialog that only the callback dismisses.
            progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, 5);
            progressDialog.setTitleText(context.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
            ApiClient.getRetrofit()
                .create(ApiInterface.class)
                .saveReview(
                    SessionManager.getInstance().getAuthKey(),
                    "YOUR_API_USERNAME",
                    "YOUR_API_PASSWORD",
                    DeviceInfo.getStoreId(context),
                    DeviceInfo.getCustomerId(context),
                    productId,
                    review.getSummary(),
                    review.getComment(),
                    review.getNickName(),
                    reviewData
                ).enqueue(reviewCallback);
        } else {
            // An invalid form sends no request and shows no dialog; the keyboard is hidden, and
            // then the required-field message is shown.
            AppUtils.hideKeyboard((NewProductActivity) context);
            AppUtils.createSnackbar((NewProductActivity) context, context.getString(R.string.msg_fill_req_field)).show();
        }
        // Runs after both a sent request and an invalid form, but not after failed ratings.
        Log.d("DEBUG", "ProductCreateReviewFragmentHandler onClickSubmitReview: ");
    }

}
