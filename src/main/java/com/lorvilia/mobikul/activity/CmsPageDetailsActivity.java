package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.CmsPageBinding;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.CMSPageDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one CMS page of the shop (about us, terms, ...), opened from the start drawer with its
 * id in "cmsPageId".
 */
public class CmsPageDetailsActivity extends BaseActivity {

    private CmsPageBinding binding;
    private int cmsPageId;

    private Callback<CMSPageDataResponse> cmsPageCallback = new Callback<CMSPageDataResponse>() {
        @Override
        public void onResponse(Call<CMSPageDataResponse> call, Response<CMSPageDataResponse> response) {
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestCmsPage();
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                sweetAlertDialog.dismiss();
                setActionbarTitle(response.body().getTitle());
                binding.setData(response.body());
            }
        }

        @Override
        public void onFailure(Call<CMSPageDataResponse> call, Throwable t) {
            ErrorHandler.handleError(t, CmsPageDetailsActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cmspage_details);
        showBackButton(true);
        cmsPageId = getIntent().getIntExtra("cmsPageId", 0);

        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestCmsPage();
    }

    private void requestCmsPage() {
        ApiClient.getRetrofit().create(ApiInterface.class).getCmsPageData(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(this), cmsPageId).enqueue(cmsPageCallback);
    }
}
