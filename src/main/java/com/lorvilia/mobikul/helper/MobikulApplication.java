package com.lorvilia.mobikul.helper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.fragment.CreateAccountFragment;
import com.lorvilia.mobikul.fragment.SignInFragment;
import com.lorvilia.mobikul.handler.SignInClickHandler;
import com.lorvilia.mobikul.handler.SignUpPresenter;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;

import java.util.Locale;

/**
 * <h1>MobikulApplication</h1>
 * The application: keeps its context for code that has none, applies the chosen store language,
 * and names the screens and handlers shared code opens without knowing them.
 * @category Helper
 */
public class MobikulApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        LocaleManager.setLocale(new Locale(DeviceInfo.getLanguageCode(this)));
        LocaleManager.applyLocaleConfiguration(this, getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.applyLocaleConfiguration(this, newConfig);
    }

    /**
     * The home page, the first screen after the splash screen.
     */
    public Class<?> getHomePageClass() {
        return HomeActivity.class;
    }

    public Class<?> getHomeActivityClass() {
        return getHomePageClass();
    }

    /**
     * The product list of a category, a collection, a notification or a search.
     */
    public Class<?> getCatalogActivityClass() {
        return CatalogProductActivity.class;
    }

    public Class<?> getCategoryActivityClass() {
        return getCatalogActivityClass();
    }

    public Class<?> getSearchResultActivityClass() {
        return getCatalogActivityClass();
    }

    public SignInClickHandler getSignInHandler(Context context, SignInFragment fragment) {
        return new SignInClickHandler(context, fragment);
    }

    public SignUpPresenter getCreateAccountHandler(Context context, int isSocial, CreateAccountFragment fragment, CreateAccountFormData formData) {
        return new SignUpPresenter(context, isSocial, fragment, formData);
    }
}
