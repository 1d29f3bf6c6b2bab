/*
 * Shows the account sign-up form. Once the view exists, it asks the server for the form
 * definition, sending the session's auth key and the store id, and the shared formCallback binds
 * the reply to the layout. When the server answers with response code 3, the callback stores the
 * new auth key and sends the same request again, with itself as the callback. A valid reply
 * supplies the data object, a handler from the application, and the contents of the prefix, suffix
 * and gender spinners. Selections in those spinners are written back into the same data object.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.CreateAccountBinding;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormDataParcelable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class CreateAccountFragment extends Fragment {

    /**
     * Also returned by getBinding; null until onCreateView runs.
     */
    public CreateAccountBinding binding;
    CreateAccountFormDataParcelable socialLoginData = null;
    /**
     * Filled only by a valid server reply. The spinner setup methods and their listeners read and
     * write it, so they must not run before it is set.
     */
    CreateAccountFormData accountFormData = null;
    /**
     * Read from the arguments in onViewCreated. A value of 0 makes the scroll view visible, and
     * the value is also passed to the handler.
     */
    private int isSocial = 0;

    /**
     * The first request and every retry share this callback, so a chain of code-3 replies ends
     * here when a normal reply arrives.
     */
    private Callback<CreateAccountFormData> formCallback = new Callback<CreateAccountFormData>() {
        @Override
        public void onResponse(Call<CreateAccountFormData> call, Response<CreateAccountFormData> response) {
            // The reply can arrive after the fragment has left its activity. Returning here keeps
            // the code from using a missing activity, context or application.
            if (getActivity() == null) {
                return;
            }
            // response code 3: the auth key has expired, request the form again
            if (response.body() != null && response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // Each code-3 reply sends another request, with the key it carries, with no limit.
                ApiInterface service = ApiClient.getRetrofit().create(ApiInterface.class);
                Call<CreateAccountFormData> callCreateAccount = service.getCreateAccountFormData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(getContext()));
                callCreateAccount.enqueue(formCallback);
            } else {
                // A reply that fails the ErrorHandler check is dropped here, so the form stays
                // unbound and the progress bar stays as it was.
                if (ErrorHandler.isResponseValid(getActivity(), response, false)) {
                    // The reply's auth key replaces the stored one before the data is bound, so
                    // later requests use it.
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    accountFormData = response.body();
                    binding.setData(accountFormData);
                    // The handler gets isSocial, this fragment and the same data object that the
                    // spinners fill in.
                    binding.setHandler(((MobikulApplication) getActivity().getApplication()).getCreateAccountHandler(getContext(), isSocial, CreateAccountFragment.this, accountFormData));
                    // Spinner setup runs after accountFormData is assigned, because each method
                    // reads its visibility flags and options.
                    setupPrefixSpinner();
                    setupSuffixSpinner();
                    setupGenderSpinner();
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFailure(Call<CreateAccountFormData> call, Throwable t) {
            // A network or parsing failure hides the progress bar and passes the error to
            // ErrorHandler along with the activity.
            t.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            ErrorHandler.handleError(t, getActivity());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_create_account, container, false);
        return binding.getRoot();
    }

    /**
     * Packs isSocial and the social login data under the keys that onViewCreated reads back.
     * Because it is an instance method, it needs an existing fragment to call it on, and it
     * returns a different, new fragment.
     */
    public CreateAccountFragment newInstance(int isSocial, CreateAccountFormDataParcelable socialLoginData) {
        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        args.putInt("isSocial", isSocial);
        args.putParcelable("socialLoginData", socialLoginData);
        createAccountFragment.setArguments(args);
        return createAccountFragment;
    }

    public CreateAccountBinding getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects arguments to have been set, as newInstance does; without them getArguments
        // returns null and this line throws. An absent isSocial key reads as 0.
        isSocial = getArguments().getInt("isSocial", 0);
        socialLoginData = getArguments().getParcelable("socialLoginData");

        // Only a value of 0 shows the scroll view here; for any other value its visibility stays
        // as the layout sets it.
        if (isSocial == 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
        }

        // One request is sent per view creation, and Retrofit delivers the reply to formCallback
        // on the main thread.
        ApiInterface service = ApiClient.getRetrofit().create(ApiInterface.class);
        Call<CreateAccountFormData> call = service.getCreateAccountFormData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(getContext()));
        call.enqueue(formCallback);
    }

    private void setupGenderSpinner() {
        // When the form hides gender, nothing is set up: the spinner gets no adapter and the
        // gender value is never touched here.
        if (accountFormData.isIsGenderVisible()) {
            List<String> genderList = new ArrayList<>();
            // The blank first entry takes position 0, which puts the male and female strings at
            // positions 1 and 2.
            genderList.add("");
            genderList.add(getResources().getString(R.string.male));
            genderList.add(getResources().getString(R.string.female));

            ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, genderList);
            // The gender list goes into genderSpinner. Prefix and suffix likewise use prefixSpinner
            // and suffixSpinner.
            binding.genderSpinner.setAdapter(dataAdapter);

            // Spinner also reports its initial selection, so gender becomes "0" once the list is
            // first shown, unless the user picks another entry.
            binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the position (0 blank, 1 male, 2 female), the value the shop keeps.
                    accountFormData.setGender(String.valueOf(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    private void setupSuffixSpinner() {
        if (accountFormData.isIsSuffixVisible()) {
            // Three checks must all pass: the field is visible, the server says it has options,
            // and the option list is non-empty. Otherwise the spinner gets no adapter.
            if (accountFormData.isSuffixHasOptions()) {
                if (accountFormData.getSuffixOptions().size() > 0) {
                    List<String> suffixList = new ArrayList<>();
                    // A blank entry goes before the server options, so options ["Jr.", "Sr."]
                    // become ["", "Jr.", "Sr."] and each option's position is its index plus one.
                    suffixList.add("");
                    for (int i = 0; i < accountFormData.getSuffixOptions().size(); i++) {
                        suffixList.add(accountFormData.getSuffixOptions().get(i));
                    }

                    ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, suffixList);
                    binding.suffixSpinner.setAdapter(dataAdapter);

                    binding.suffixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the shown text, not the position, so picking the blank entry
                            // sets the suffix to an empty string.
                            accountFormData.setSuffix(parent.getSelectedItem().toString());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

            }
        }
    }

    /**
     * Same rules as the suffix spinner, using prefix options in prefixSpinner.
     */
    private void setupPrefixSpinner() {

        if (accountFormData.isIsPrefixVisible()) {
            if (accountFormData.isPrefixHasOptions()) {
                if (accountFormData.getPrefixOptions().size() > 0) {
                    List<String> prefixList = new ArrayList<>();
                    prefixList.add("");
                    for (int i = 0; i < accountFormData.getPrefixOptions().size(); i++) {
                        prefixList.add(accountFormData.getPrefixOptions().get(i));
                    }

                    ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, prefixList);
                    binding.prefixSpinner.setAdapter(dataAdapter);

                    binding.prefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // As with suffix, the chosen text itself is stored, so the blank entry
                            // gives an empty prefix.
                            accountFormData.setPrefix(parent.getSelectedItem().toString());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }
        }
    }
}
