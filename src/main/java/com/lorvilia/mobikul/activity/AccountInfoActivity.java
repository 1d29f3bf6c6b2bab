package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.AccountInfoBaseBinding;
import com.lorvilia.mobikul.handler.AccountInfoHandler;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show and edit the customer's account information; AccountInfoHandler saves it.
 */
public class AccountInfoActivity extends BaseActivity {

    private AccountInfoBaseBinding binding;
    private AccountInfoResponseData accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_account_info));
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestAccountInfo();
    }

    private void requestAccountInfo() {
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getAccountInfoData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(this), DeviceInfo.getCustomerId(this))
                .enqueue(accountInfoCallback);
    }

    private final retrofit2.Callback<AccountInfoResponseData> accountInfoCallback = new retrofit2.Callback<AccountInfoResponseData>() {
        @Override
        public void onResponse(Call<AccountInfoResponseData> call, Response<AccountInfoResponseData> response) {
            if (!ErrorHandler.isResponseValid(AccountInfoActivity.this, response, true)) {
                sweetAlertDialog.dismiss();
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestAccountInfo();
            } else {
                sweetAlertDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                accountInfo = response.body();
                binding.setAccountInfo(accountInfo);
                binding.setHandler(new AccountInfoHandler(AccountInfoActivity.this, binding));
                setupGenderSpinner();
                setupPrefixSpinner();
                setupSuffixSpinner();
                binding.executePendingBindings();
            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponseData> call, Throwable t) {
            sweetAlertDialog.dismiss();
            ErrorHandler.handleError(t, AccountInfoActivity.this);
        }
    };

    /**
     * Blank, male, female: the picked position is the gender sent.
     */
    private void setupGenderSpinner() {
        List<String> genderList = new ArrayList<>();
        genderList.add("");
        genderList.add(getString(R.string.male));
        genderList.add(getString(R.string.female));
        binding.genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genderList));
        if (accountInfo.getGender() > 0 && accountInfo.getGender() < genderList.size()) {
            binding.genderSpinner.setSelection(accountInfo.getGender());
        }
    }

    private void setupPrefixSpinner() {
        if (!accountInfo.isPrefixHasOptions()) {
            return;
        }
        final List<String> prefixList = new ArrayList<>();
        prefixList.add("");
        prefixList.addAll(accountInfo.getPrefixOptions());
        binding.prefixSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, prefixList));
        if (prefixList.indexOf(accountInfo.getPrefixValue()) > 0) {
            binding.prefixSpinner.setSelection(prefixList.indexOf(accountInfo.getPrefixValue()));
        }
        binding.prefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                accountInfo.setPrefixValue(prefixList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupSuffixSpinner() {
        if (!accountInfo.isSuffixHasOptions()) {
            return;
        }
        final List<String> suffixList = new ArrayList<>();
        suffixList.add("");
        suffixList.addAll(accountInfo.getSuffixOptions());
        binding.suffixSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, suffixList));
        if (suffixList.indexOf(accountInfo.getSuffixValue()) > 0) {
            binding.suffixSpinner.setSelection(suffixList.indexOf(accountInfo.getSuffixValue()));
        }
        binding.suffixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                accountInfo.setSuffixValue(suffixList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
