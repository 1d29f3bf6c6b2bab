/*
 * Shows a product's HTML description in a web view. newInstance stores the description string as
 * an argument. onActivityCreated sets the title and the default font size, switches the app locale
 * to the language code from DeviceInfo, and then loads the stored HTML.
 */
package com.lorvilia.mobikul.fragment;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.WebViewBinding2;
import com.lorvilia.mobikul.helper.DeviceInfo;

import java.util.Locale;

public class ProductDescriptionFragment extends Fragment {

    private WebViewBinding2 binding;

    public ProductDescriptionFragment() {
    }

    public static ProductDescriptionFragment newInstance(String description) {
        ProductDescriptionFragment fragment = new ProductDescriptionFragment();
        Bundle args = new Bundle();
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_description, container, false);
        return binding.getRoot();
    }

    /**
     * Sets the JVM default locale, then pushes a fresh configuration carrying only that locale
     * into the resources of the activity's base context. API 17 and up use setLocale, while older
     * versions assign the locale field directly.
     */
    private void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.product_description);
        // Sets the default font size to 16, the size the description text uses unless the HTML
        // styles it otherwise.
        binding.webView.getSettings().setDefaultFontSize(16);

        String language = DeviceInfo.getLanguageCode(getContext());
        setLocale(language);
        // The HTML is loaded with no base URL, so relative links and images in the description
        // have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, getArguments().getString("description"), "text/html", "UTF-8", null);
    }
}
