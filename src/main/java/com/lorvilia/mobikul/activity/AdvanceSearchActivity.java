package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.AdvanceSearchBinding;
import com.lorvilia.mobikul.handler.ScrollFormHandler;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.search.AdvanceSearchFieldData;
import com.lorvilia.mobikul.model.search.AdvanceSearchFormData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The advanced search form. Its fields come from the shop; each input carries the attribute code
 * it searches as its tag, which is how ScrollFormHandler collects the filled ones on submit.
 */
public class AdvanceSearchActivity extends BaseActivity {

    private AdvanceSearchBinding binding;

    private Callback<AdvanceSearchFormData> formCallback = new Callback<AdvanceSearchFormData>() {
        @Override
        public void onResponse(Call<AdvanceSearchFormData> call, Response<AdvanceSearchFormData> response) {
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestFormData();
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                sweetAlertDialog.dismiss();
                buildForm(response.body().getFieldList());
            }
        }

        @Override
        public void onFailure(Call<AdvanceSearchFormData> call, Throwable t) {
            ErrorHandler.handleError(t, AdvanceSearchActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advance_search);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_advance_search));
        binding.setHandler(new ScrollFormHandler(binding));

        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestFormData();
    }

    private void requestFormData() {
        ApiClient.getRetrofit().create(ApiInterface.class).getAdvanceSearchFormData(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(this)).enqueue(formCallback);
    }

    /**
     * A "select" field becomes a label and a spinner of its options, led by an empty choice for
     * "any"; every other field a text input ("price" takes a number).
     */
    private void buildForm(List<AdvanceSearchFieldData> fields) {
        binding.contentLayout.removeAllViews();
        for (AdvanceSearchFieldData field : fields) {
            if ("select".equals(field.getInputType())) {
                TextView label = new TextView(this);
                label.setText(field.getLabel());
                binding.contentLayout.addView(label);

                List<String> options = new ArrayList<>();
                options.add("");
                options.addAll(field.getOptions());
                Spinner spinner = new Spinner(this);
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, options));
                spinner.setTag(field.getAttributeCode());
                binding.contentLayout.addView(spinner);
            } else {
                TextInputLayout inputLayout = new TextInputLayout(this);
                TextInputEditText input = new TextInputEditText(inputLayout.getContext());
                input.setHint(field.getLabel());
                input.setTag(field.getAttributeCode());
                if ("price".equals(field.getInputType())) {
                    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    input.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                inputLayout.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding.contentLayout.addView(inputLayout);
            }
        }
    }
}
